/*
 * Load-on-scroll trigger for the recruiting list: onScrolled keeps the fragment's lastVisibleItem
 * current, and when scrolling stops with the last adapter row visible, the next page is requested
 * if hasMore is set.
 */
package com.lannotec.promotion.fragement;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener
{
    final RecruitingFragment fragment;

    LoadMoreScrollListener(final RecruitingFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state counts, so one fling checks once rather than on every frame; e.g. 20
        // items with last visible position 19 meet the test.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.lastVisibleItem + 1 == fragment.adapter.getItemCount())
        {
            Log.i("\u52A0\u8F7D\u66F4\u591A\u591A", "onScrollStateChanged");
            if (fragment.hasMore)
                fragment.loadJobs();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
