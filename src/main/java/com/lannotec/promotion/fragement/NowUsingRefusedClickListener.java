package com.lannotec.promotion.fragement;

import android.view.View;

class NowUsingRefusedClickListener implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    NowUsingRefusedClickListener(UsingListAdapter usinglistadapter, int i) {
        adapter = usinglistadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.showConfirmDialog(2, position);
    }
}
