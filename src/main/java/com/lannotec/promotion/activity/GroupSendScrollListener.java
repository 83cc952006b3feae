/*
 * Implements load-more paging for the group send list. onScrolled stores the last visible item
 * position on the activity. When scrolling stops with that item being the adapter's final row, the
 * next page is requested if the activity's loadmore flag is set.
 */
package com.lannotec.promotion.activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class GroupSendScrollListener extends RecyclerView.OnScrollListener {
	final GroupSendCommonActivity activity;

	GroupSendScrollListener(GroupSendCommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// 当不滑动时，判断是否滑动到了最后一个itemview
		if (newState == RecyclerView.SCROLL_STATE_IDLE
				&& activity.lastVisibleItem + 1 == activity.mAdapter.getItemCount()) {
			Log.i("加载更多多", "onScrollStateChanged");
			// With loadmore unset, reaching the end does nothing; e.g. with 20 items and last
			// visible index 19, 19 + 1 == 20 passes the check, but no request is made.
			if (activity.loadmore) {
				activity.findConsumerInformation(activity.jobsId);
			}
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// Updated on every scroll so the idle check compares against the latest position.
		activity.lastVisibleItem = activity.linearLayoutManager
				.findLastVisibleItemPosition();
	}
}
