/*
 * Endless scrolling for StoppingApplyFragment. It records the last visible row on each scroll and,
 * when scrolling stops on the final row, loads the next page if hasMore allows.
 */
package com.lannotec.promotion.fragement;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class StoppingApplyScrollListener extends RecyclerView.OnScrollListener {
    final StoppingApplyFragment fragment;

    StoppingApplyScrollListener(StoppingApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.fragment.lastVisibleItem = this.fragment.layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // idle on the last item: load the next page
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.fragment.lastVisibleItem + 1 == this.fragment.adapter.getItemCount()) {
            Log.i("加载更多多", "onScrollStateChanged");
            // Example: with 20 rows and index 19 last visible, 19 + 1 = 20, so a page load starts
            // while hasMore is true.
            if (this.fragment.hasMore) {
                this.fragment.loadData();
            }
        }
    }
}
