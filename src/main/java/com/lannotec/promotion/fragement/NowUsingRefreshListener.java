/*
 * Pull-to-refresh handler for NowJZPersonManagerUsingFragment that resets paging and reloads the
 * list from the first page.
 */
package com.lannotec.promotion.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class NowUsingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NowJZPersonManagerUsingFragment fragment;

    @Override
    public void onRefresh() {
        // Paging state is reset before the load starts, so the request begins with nextPage 0 and
        // hasMore true.
        fragment.nextPage = 0;
        fragment.hasMore = true;
        fragment.consumers = null;
        // The adapter is emptied and redrawn at once, so old rows are not shown while the first
        // page loads.
        fragment.adapter.setDatas(null);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadConsumers(fragment.jobsId);
    }

    NowUsingRefreshListener(NowJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }
}
