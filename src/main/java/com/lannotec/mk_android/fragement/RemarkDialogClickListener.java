/*
 * Submits the remark popup. It closes the popup, then sends the typed text as a remark for this
 * consumer on the fragment's job, but only if the text is not blank.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;
import android.widget.EditText;

import cz.msebera.android.httpclient.util.TextUtils;

class RemarkDialogClickListener implements View.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;
    final EditText input;
    final int consumerId;

    RemarkDialogClickListener(StoppedJZPersonManagerUsingFragment fragment, EditText input, int consumerId) {
        this.fragment = fragment;
        this.input = input;
        this.consumerId = consumerId;
    }

    @Override
    public void onClick(View view) {
        // The popup is closed first, so a blank entry just dismisses without sending a request.
        fragment.remarkPopup.dismiss();
        if (!TextUtils.isBlank(input.getText()))
            fragment.remarkConsumer(fragment.jobsId, consumerId, input.getText().toString());
    }
}
