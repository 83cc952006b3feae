/*
 * Pull-to-refresh for StoppingApplyFragment: it resets paging to page 0, empties the list and
 * adapter so stale rows disappear, then reloads.
 */
package com.lannotec.promotion.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class StoppingApplyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StoppingApplyFragment fragment;

    StoppingApplyRefreshListener(StoppingApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.nextPage = 0;
        // hasMore is set back so that scrolling can page again after an earlier short last page.
        this.fragment.hasMore = true;
        this.fragment.items = null;
        this.fragment.adapter.setDatas(null);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.loadData();
    }
}
