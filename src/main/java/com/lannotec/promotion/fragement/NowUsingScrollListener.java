/*
 * Drives endless scrolling for NowJZPersonManagerUsingFragment. onScrolled stores the last visible
 * row in the fragment, and onScrollStateChanged uses that value to load the next page once
 * scrolling stops at the end of the list.
 */
package com.lannotec.promotion.fragement;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class NowUsingScrollListener extends RecyclerView.OnScrollListener {

    final NowJZPersonManagerUsingFragment fragment;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Loads only when scrolling comes to rest with the final row visible and hasMore is set;
        // with 20 rows, lastVisibleItem must be 19.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.lastVisibleItem + 1 == fragment.adapter.getItemCount()) {
            Log.i("\u52a0\u8f7d\u66f4\u591a\u591a", "onScrollStateChanged");
            if (fragment.hasMore)
                fragment.loadConsumers(fragment.jobsId);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Stored on the fragment so that the idle check reads the position from the most recent
        // scroll.
        fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
    }

    NowUsingScrollListener(NowJZPersonManagerUsingFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
