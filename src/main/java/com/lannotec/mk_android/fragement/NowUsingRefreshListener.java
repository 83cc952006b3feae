/*
 * Swipe-to-refresh handler: it resets paging to page 0 with hasMore true, clears the fragment's
 * list and the adapter's data, redraws, then loads again for the same jobsId, so nothing from
 * earlier pages is kept.
 */
package com.lannotec.mk_android.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class NowUsingRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	final NowJZPersonManagerUsingFragment fragment;

	NowUsingRefreshListener(NowJZPersonManagerUsingFragment fragment)
	{
		super();
		this.fragment = fragment;
	}


	@Override
	public void onRefresh()
	{
		fragment.nextPage = 0;
		fragment.hasMore = true;
		fragment.dataList = null;
		fragment.adapter.setData(null);
		fragment.adapter.refresh();
		fragment.loadData(fragment.jobsId);
	}

}
