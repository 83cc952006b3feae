package com.lannotec.promotion.fragement;

import android.view.View;

class UsingSignClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingSignClickListener(UsingConsumerAdapter usingConsumerAdapter, int i) {
        this.adapter = usingConsumerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showConfirmDialog(3, this.position);
    }
}
