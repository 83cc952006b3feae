/*
 * Pull-to-refresh for WaitCheckingFragment: it resets paging to page 0 with hasMore true, empties
 * the list and adapter, then loads the first page again.
 */
package com.lannotec.promotion.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class WaitCheckingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final WaitCheckingFragment fragment;

    WaitCheckingRefreshListener(WaitCheckingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.nextPage = 0;
        this.fragment.hasMore = true;
        this.fragment.items = null;
        this.fragment.adapter.setDatas(null);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.loadData();
    }
}
