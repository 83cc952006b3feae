/*
 * Drives load-more paging for the notice list. onScrolled keeps the last visible position on the
 * activity. When scrolling settles on the final adapter item, the next page is requested, but only
 * while hasMore is true.
 */
package com.lannotec.mk_android.activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class NoticeScrollListener extends RecyclerView.OnScrollListener {
    final SystemNoticeActivity activity;

    NoticeScrollListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Example: with 20 items, a lastVisibleItem of 19 plus 1 equals the item count, so
        // stopping there triggers loading.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.lastVisibleItem + 1 == activity.adapter.getItemCount()) {
            Log.i("加载更多多", "onScrollStateChanged");
            if (activity.hasMore) {
                activity.loadNotices();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
    }
}
