package com.lannotec.promotion.fragement;

import android.view.View;

class UsingSendClickListener2 implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        adapter.fragment.showConfirmDialog(4, position);
    }

    UsingSendClickListener2(UsingListAdapter usinglistadapter, int i) {
        adapter = usinglistadapter;
        position = i;
    }
}
