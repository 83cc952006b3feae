package com.lannotec.mk_android.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class ConsultRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final ConsultListActivity activity;

    ConsultRefreshListener2(ConsultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.findJobsMessage();
    }
}
