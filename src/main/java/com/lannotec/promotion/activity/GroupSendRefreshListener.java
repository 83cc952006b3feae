/*
 * Pull-to-refresh handler for the group-send list. It resets paging to page 0, turns loading more
 * back on, clears the shown data and then asks for the job's consumers again.
 */
package com.lannotec.promotion.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class GroupSendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final GroupSendCommonActivity activity;

	GroupSendRefreshListener(GroupSendCommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.nextPage = 0;
		activity.loadmore = true;
		activity.mDatas = null;
		activity.mAdapter.setDatas(null);
		activity.mAdapter.notifyDataSetChanged();
		activity.findConsumerInformation(activity.jobsId);
	}
}
