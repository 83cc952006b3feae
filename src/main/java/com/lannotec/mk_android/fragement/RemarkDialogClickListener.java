package com.lannotec.mk_android.fragement;

import android.view.View;
import android.widget.EditText;

import cz.msebera.android.httpclient.util.TextUtils;

class RemarkDialogClickListener implements View.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;
    final EditText input;
    final int position;

    RemarkDialogClickListener(StoppedJZPersonManagerUsingFragment fragment, EditText input, int position) {
        this.fragment = fragment;
        this.input = input;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.remarkPopup.dismiss();
        if (!TextUtils.isBlank(input.getText()))
            fragment.remarkConsumer(fragment.jobsId, position, input.getText().toString());
    }
}
