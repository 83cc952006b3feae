/*
 * On pull-to-refresh, resets the ended-list fragment to its first page: it resets the paging
 * fields, clears consumers and the adapter data, redraws the list, then requests the first page
 * again for the same jobsId.
 */
package com.lannotec.promotion.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class StoppedEndedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StoppedJZPersonManagerEndedFragment fragment;

    StoppedEndedRefreshListener(StoppedJZPersonManagerEndedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reset before loading, so the request asks for page 0 and the reply's entries become the
        // whole list.
        fragment.nextPage = 0;
        fragment.hasMore = true;
        fragment.consumers = null;
        fragment.adapter.setDatas(null);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadConsumers(fragment.jobsId);
    }
}
