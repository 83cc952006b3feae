package com.lannotec.mk_android.fragement;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;

     DismissClickListener2(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.remarkPopup.dismiss();
    }
}
