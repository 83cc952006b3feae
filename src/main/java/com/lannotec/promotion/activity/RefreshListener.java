/*
 * Handles a swipe-to-refresh by resetting the activity's paging state and list, then requesting
 * the first page again.
 */
package com.lannotec.promotion.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final AddParttimeWorkActivity activity;

	RefreshListener(AddParttimeWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Paging restarts at page 0 with loading more re-enabled, and the list is emptied and
		// redrawn before the fetch starts.
		activity.nextPage =0;
		activity.loadmore=true;
		activity.mDatas=null;
		activity.mAdapter.setDatas(null);
		activity.mAdapter.notifyDataSetChanged();
		activity.findMyPublishJobs();
	}
}
