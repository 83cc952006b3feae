/*
 * Drives paging of the published-job list. onScrolled records the last visible position. When
 * scrolling settles with that position on the final item and loadmore is set, the next page is
 * requested. For example, with 10 items, position 9 plus one equals the count of 10.
 */
package com.lannotec.promotion.activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class ScrollListener extends RecyclerView.OnScrollListener {
	final AddParttimeWorkActivity activity;

	ScrollListener(AddParttimeWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.lastVisibleItem + 1 == activity.mAdapter.getItemCount()) {
			Log.i("加载更多多","onScrollStateChanged");
			// 加载更多
			if (activity.loadmore) {
				activity. findMyPublishJobs();
			}
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		activity.lastVisibleItem = activity.linearLayoutManager.findLastVisibleItemPosition();
	}
}
