package com.lannotec.promotion.fragement;

import android.view.View;

class UsingRefusedClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingRefusedClickListener(UsingConsumerAdapter usingConsumerAdapter, int i) {
        this.adapter = usingConsumerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showConfirmDialog(2, this.position);
    }
}
