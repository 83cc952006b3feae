/*
 * Pull to refresh resets paging to the first page, allows more pages again and empties the notice
 * list and adapter so the list is blank before loadNotices fetches fresh data.
 */
package com.lannotec.promotion.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class SystemNoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SystemNoticeActivity activity;

    SystemNoticeRefreshListener(SystemNoticeActivity systemNoticeActivity) {
        this.activity = systemNoticeActivity;
    }

    @Override
    public void onRefresh() {
        activity.nextPage = 0;
        activity.hasMore = true;
        activity.notices = null;
        activity.adapter.setDatas(null);
        activity.adapter.notifyDataSetChanged();

        activity.loadNotices();
    }
}
