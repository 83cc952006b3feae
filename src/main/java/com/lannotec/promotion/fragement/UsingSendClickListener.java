package com.lannotec.promotion.fragement;

import android.view.View;

class UsingSendClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingSendClickListener(UsingConsumerAdapter usingConsumerAdapter, int i) {
        this.adapter = usingConsumerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showConfirmDialog(4, this.position);
    }
}
