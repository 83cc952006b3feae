package com.lannotec.mk_android.activity;

import android.view.View;

import com.lannotec.mk_android.adapter.OnItemEventListener;

class ConsultItemClickListener2 implements OnItemEventListener {
    final ConsultListActivity activity;

    ConsultItemClickListener2(ConsultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(View v, int position) {

    }
}
