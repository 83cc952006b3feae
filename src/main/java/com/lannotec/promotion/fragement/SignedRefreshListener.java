/*
 * Pull-to-refresh handler for NowJZPersonManagerSignedFragment that resets paging and reloads the
 * list from the first page.
 */
package com.lannotec.promotion.fragement;

import android.support.v4.widget.SwipeRefreshLayout;

class SignedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NowJZPersonManagerSignedFragment fragment;

    SignedRefreshListener(NowJZPersonManagerSignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The reset comes first so the load begins with nextPage 0 and hasMore true.
        fragment.nextPage = 0;
        fragment.hasMore = true;
        fragment.consumers = null;
        // The adapter is cleared and redrawn so old rows vanish before the new page arrives.
        fragment.adapter.setDatas(null);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadConsumers(fragment.jobsId);
    }
}
