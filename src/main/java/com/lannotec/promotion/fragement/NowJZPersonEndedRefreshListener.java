/*
 * Pull-to-refresh for NowJZPersonManagerEndedFragment: it restarts paging from page 0 and reloads
 * the current job's consumers.
 */
package com.lannotec.promotion.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class NowJZPersonEndedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NowJZPersonManagerEndedFragment fragment;

    NowJZPersonEndedRefreshListener(NowJZPersonManagerEndedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.nextPage = 0;
        this.fragment.hasMore = true;
        // Old rows are cleared before loading, so nothing stale shows while the first page is
        // fetched.
        this.fragment.consumers = null;
        this.fragment.adapter.setDatas(null);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.loadConsumers(this.fragment.jobsId);
    }
}
