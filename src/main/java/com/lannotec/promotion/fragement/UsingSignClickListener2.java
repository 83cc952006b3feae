package com.lannotec.promotion.fragement;

import android.view.View;

class UsingSignClickListener2 implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        adapter.fragment.showConfirmDialog(3, position);
    }

    UsingSignClickListener2(UsingListAdapter usinglistadapter, int i) {
        adapter = usinglistadapter;
        position = i;
    }
}
