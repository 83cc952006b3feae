/*
 * Passes each pull-to-refresh gesture on the consultation screen to the activity's findJobsMessage
 * and keeps no state of its own.
 */
package com.lannotec.mk_android.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class ConsultListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ConsultListActivity activity;

    ConsultListRefreshListener(ConsultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.findJobsMessage();
    }
}
