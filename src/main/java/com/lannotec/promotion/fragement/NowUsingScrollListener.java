package com.lannotec.promotion.fragement;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class NowUsingScrollListener extends RecyclerView.OnScrollListener {

    final NowJZPersonManagerUsingFragment fragment;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerview, int i) {
        super.onScrollStateChanged(recyclerview, i);
        if (i == 0 && fragment.lastVisibleItem + 1 == fragment.adapter.getItemCount()) {
            Log.i("\u52a0\u8f7d\u66f4\u591a\u591a", "onScrollStateChanged");
            if (fragment.hasMore)
                fragment.loadConsumers(fragment.jobsId);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int i, int j) {
        super.onScrolled(recyclerview, i, j);
        fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
    }

    NowUsingScrollListener(NowJZPersonManagerUsingFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
