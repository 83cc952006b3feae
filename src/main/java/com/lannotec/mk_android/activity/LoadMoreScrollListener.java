/*
 * Records the last visible position on every scroll. When scrolling stops with that position on
 * the adapter's last item, it requests the next page of published jobs, but only while loadmore is
 * set.
 */
package com.lannotec.mk_android.activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * 滑动监听
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final AddParttimeWorkActivity activity;

    LoadMoreScrollListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //判断是否滚动到底部
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.lastVisibleItem + 1 == activity.mAdapter.getItemCount()) {
            Log.i("加载更多多", "onScrollStateChanged");
            if (activity.loadmore) {
                activity.findMyPublishJobs();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Kept current on each scroll so the idle check above compares against the latest
        // position.
        activity.lastVisibleItem = activity.linearLayoutManager.findLastVisibleItemPosition();
    }
}
