/*
 * Reloads the consult list each time the user pulls to refresh, by calling
 * ConsultActivity.findJobsMessageList.
 */
package com.lannotec.promotion.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class ConsultRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ConsultActivity activity;

    ConsultRefreshListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.findJobsMessageList();
    }
}
