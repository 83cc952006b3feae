/*
 * Confirm button of the remark popup: it closes the popup and sends the typed remark for one
 * consumer through StoppedJZPersonManagerUsingFragment.
 */
package com.lannotec.promotion.fragement;

import android.view.View;
import android.widget.EditText;

class InputConfirmClickListener implements View.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;
    final int consumerId;
    final EditText remarkValue;

    InputConfirmClickListener(StoppedJZPersonManagerUsingFragment fragment, EditText remarkValue, int consumerId) {
        this.fragment = fragment;
        this.remarkValue = remarkValue;
        this.consumerId = consumerId;
    }

    @Override
    public void onClick(View v) {
        this.fragment.remarkPopup.dismiss();
        // Blank input, whitespace only included, just closes the popup and sends no request; the
        // popup is dismissed first in both cases.
        if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(this.remarkValue.getText())) {
            this.fragment.remarkConsumer(this.fragment.jobsId, this.consumerId, this.remarkValue.getText().toString());
        }
    }
}
