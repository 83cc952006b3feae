/*
 * On pull-to-refresh, resets paging to page 0, turns loading more back on, clears the list data
 * and adapter, then requests the first page again.
 */
package com.lannotec.mk_android.activity;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新
 */
class PublishRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final AddParttimeWorkActivity activity;

    PublishRefreshListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onRefresh() {
        activity.nextPage=0;
        activity.loadmore=true;
        activity.mDatas=null;
        activity.mAdapter.setData(null);
        activity.mAdapter.refresh();
        // The reset comes first so this request starts from page 0.
        activity.findMyPublishJobs();
    }
}
