/*
 * Resets paging on pull-to-refresh, clears the list, and requests page 0 again.
 */
package com.lannotec.mk_android.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StoppedJZPersonManagerUsingFragment fragment;

    RefreshListener(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Paging state and data are cleared before loadConsumers, so the request starts from page
        // 0 and the list stays empty until that page arrives.
        fragment.nextPage = 0;
        fragment.hasMore = true;
        fragment.consumers = null;
        fragment.adapter.setData(null);
        fragment.adapter.refresh();
        fragment.loadConsumers(fragment.jobsId);
    }
}
