/*
 * Pull-to-refresh callback for the consult screen that reloads the list through the activity's
 * request method; it does not stop the spinner itself.
 */
package com.lannotec.mk_android.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class ConsultRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ConsultActivity activity;

    ConsultRefreshListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.findJobsMessageList();
    }
}
