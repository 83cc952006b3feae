/*
 * Pull-to-refresh handler that restarts the recruiting list: it resets nextPage to 0, sets
 * hasMore, clears the fragment's jobs and the adapter, redraws, then loads the first page.
 */
package com.lannotec.promotion.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class RecruitingRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener
{
    final RecruitingFragment fragment;

    RecruitingRefreshListener(RecruitingFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefresh()
    {
        fragment.nextPage = 0;
        fragment.hasMore = true;
        fragment.jobs = null;
        fragment.adapter.setDatas(null);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadJobs();
    }
}
