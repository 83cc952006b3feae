/*
 * Drives load-more paging for the using list. onScrolled tracks the last visible position. When
 * scrolling goes idle on the final item and hasMore is true, the next page is requested. hasMore
 * is not changed here; it only gates the request.
 */
package com.lannotec.promotion.fragement;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class UsingScrollListener extends RecyclerView.OnScrollListener {
    final StoppedJZPersonManagerUsingFragment fragment;

    UsingScrollListener(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // load the next page once scrolling stops on the last item
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.fragment.lastVisibleItem + 1 == this.fragment.adapter.getItemCount()) {
            Log.i("加载更多多", "onScrollStateChanged");
            if (this.fragment.hasMore) {
                this.fragment.loadConsumers(this.fragment.jobsId);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.fragment.lastVisibleItem = this.fragment.layoutManager.findLastVisibleItemPosition();
    }
}
