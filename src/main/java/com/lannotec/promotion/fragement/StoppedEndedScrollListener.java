/*
 * Drives load-more paging for the ended list. onScrolled records the last visible position after
 * each scroll. When scrolling goes idle with that position on the final item and hasMore set, the
 * next page is requested.
 */
package com.lannotec.promotion.fragement;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class StoppedEndedScrollListener extends RecyclerView.OnScrollListener {
    final StoppedJZPersonManagerEndedFragment fragment;

    StoppedEndedScrollListener(StoppedJZPersonManagerEndedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // load the next page once scrolling stops on the last item
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.lastVisibleItem + 1 == fragment.adapter.getItemCount()) {
            Log.i("加载更多多", "onScrollStateChanged");
            if (fragment.hasMore) {
                // Cleared before the request so repeated idle events at the end do not start
                // duplicate loads. The list handler sets it again from the reply, or back to true
                // on failure.
                fragment.hasMore = false;
                fragment.loadConsumers(fragment.jobsId);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
