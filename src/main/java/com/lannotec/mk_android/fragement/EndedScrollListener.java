/*
 * Pages the ended-consumer list. onScrolled stores the last visible position on the fragment.
 * onScrollStateChanged uses that position to request more consumers for the fragment's job when
 * scrolling stops at the end.
 */
package com.lannotec.mk_android.fragement;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class EndedScrollListener
  extends RecyclerView.OnScrollListener
{
  final StoppedJZPersonManagerEndedFragment fragment;

  EndedScrollListener(StoppedJZPersonManagerEndedFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState)
  {
    super.onScrollStateChanged(recyclerView, newState);
    // scrolling stopped on the last item: load the next page if there is one
    if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (fragment.lastVisibleItem + 1 == fragment.adapter.getItemCount()))
    {
      Log.i("加载更多多", "onScrollStateChanged");
      // hasMore gates the request, so reaching the end after the last page sends nothing.
      if (fragment.hasMore) {
        fragment.loadConsumers(fragment.jobsId);
      }
    }
  }
  
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    super.onScrolled(recyclerView, dx, dy);
    // Example: with 20 rows and index 19 visible, 19 + 1 equals the item count 20, and the next
    // idle state triggers a load.
    fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
  }
}
