/*
 * Implements load-on-scroll for the notice list. onScrolled records the last visible position, and
 * onScrollStateChanged asks for the next page when scrolling stops on the final row and hasMore is
 * set.
 */
package com.lannotec.promotion.activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class SystemNoticeScrollListener extends RecyclerView.OnScrollListener {

    final SystemNoticeActivity activity;

    SystemNoticeScrollListener(SystemNoticeActivity systemNoticeActivity) {
        this.activity = systemNoticeActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // lastVisibleItem + 1 equals the item count only when the final row is visible. For
        // example, with 20 items the last visible index is 19.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.lastVisibleItem + 1 == activity.adapter.getItemCount()) {
            // 滚动框准备停止时
            Log.i("\u52a0\u8f7d\u66f4\u591a\u591a", "onScrollStateChanged");

            // hasMore turns false after a short or missing page, which stops further requests
            // until a refresh resets it.
            if (activity.hasMore) {
                activity.loadNotices();
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        /** 显示当前页条目的索引 */
        activity.lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
    }
}
