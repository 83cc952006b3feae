package com.lannotec.promotion.fragement;

import android.view.View;
import android.widget.EditText;

class InputConfirmClickListener implements View.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;
    final int position;
    final EditText remarkValue;

    InputConfirmClickListener(StoppedJZPersonManagerUsingFragment fragment, EditText remarkValue, int position) {
        this.fragment = fragment;
        this.remarkValue = remarkValue;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.fragment.remarkPopup.dismiss();
        if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(this.remarkValue.getText())) {
            this.fragment.remarkConsumer(this.fragment.jobsId, this.position, this.remarkValue.getText().toString());
        }
    }
}
