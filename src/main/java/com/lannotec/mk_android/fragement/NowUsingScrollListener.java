/*
 * Loads the next page when the list stops scrolling with its last item in view. onScrolled keeps
 * the fragment's lastVisibleItem up to date, and onScrollStateChanged reads it once the scroll
 * state turns idle.
 */
package com.lannotec.mk_android.fragement;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class NowUsingScrollListener extends RecyclerView.OnScrollListener
{
	final NowJZPersonManagerUsingFragment fragment;

	NowUsingScrollListener(NowJZPersonManagerUsingFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState)
	{
		super.onScrollStateChanged(recyclerView, newState);

		// 能够找到最后一个item
		if (newState == RecyclerView.SCROLL_STATE_IDLE && (fragment.lastVisibleItem + 1) == fragment.adapter.getItemCount())
		{
			Log.i("加载更多多", "onScrollStateChanged");

			// When hasMore is false, reaching the end does nothing, so a short page stops further
			// requests.
			if (fragment.hasMore)
			{
				fragment.loadData(fragment.jobsId);
			}

		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		super.onScrolled(recyclerView, dx, dy);
		// 记录最后一个item的位置
		fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
	}
}
