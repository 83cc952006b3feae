/*
 * Pull-to-refresh listener that asks LatestNotificationActivity to fetch its notices again on each
 * swipe.
 */
package com.lannotec.promotion.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final LatestNotificationActivity activity;

	NoticeRefreshListener(LatestNotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.findNotices();
	}

}
