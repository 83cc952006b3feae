package com.lannotec.promotion.fragement;

import android.view.View;

class UsingHaveSendedClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingHaveSendedClickListener(UsingConsumerAdapter usingConsumerAdapter, int i) {
        this.adapter = usingConsumerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showConfirmDialog(1, this.position);
    }
}
