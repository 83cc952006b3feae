/*
 * On pull-to-refresh, resets the activity's paging state to page 0 with loading enabled. It then
 * empties both the activity's and the adapter's data, redraws the list and fetches consumers again
 * for the current jobsId.
 */
package com.lannotec.mk_android.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class GroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GroupSendCommonActivity activity;

    GroupRefreshListener(GroupSendCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.nextPage = 0;
        activity.loadmore = true;
        activity.mDatas = null;
        activity.mAdapter.setData(null);
        activity.mAdapter.refresh();
        activity.findConsumerInformation(activity.jobsId);

    }
}
