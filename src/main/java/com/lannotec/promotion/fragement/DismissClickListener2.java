package com.lannotec.promotion.fragement;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;

    DismissClickListener2(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.remarkPopup.dismiss();
    }
}
