/*
 * Handles pull-to-refresh on WaitCheckingFragment. It resets nextPage to 0 and hasMore to true,
 * clears jobs and the adapter's data, then calls loadJobs for the first page.
 */
package com.lannotec.mk_android.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class WaitCheckingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final WaitCheckingFragment fragment;

    WaitCheckingRefreshListener(WaitCheckingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.nextPage = 0;
        fragment.hasMore = true;
        fragment.jobs = null;
        fragment.adapter.setData(null);
        fragment.adapter.refresh();
        fragment.loadJobs();
    }
}
