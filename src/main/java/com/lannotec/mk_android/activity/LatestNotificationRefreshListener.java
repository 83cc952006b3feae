/*
 * Swipe-to-refresh listener that reloads the notices by calling findNotices on
 * LatestNotificationActivity each time a refresh is triggered.
 */
package com.lannotec.mk_android.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class LatestNotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final LatestNotificationActivity activity;

    LatestNotificationRefreshListener(LatestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.findNotices();
    }
}
