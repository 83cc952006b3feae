/*
 * Pull-to-refresh handler that resets paging to page 0 with hasMore true. It discards the loaded
 * notices, clears and refreshes the adapter, and then loads the first page again.
 */
package com.lannotec.mk_android.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SystemNoticeActivity activity;

    NoticeRefreshListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.nextPage = 0;
        activity.hasMore = true;
        activity.notices = null;
        activity.adapter.setData(null);
        activity.adapter.refresh();
        activity.loadNotices();
    }
}
