/*
 * Runs the action chosen in a confirmation dialog for one consumer in
 * StoppedJZPersonManagerUsingFragment's list. The action code picks cash-clearing, cancelling or
 * signing that consumer through the fragment, or opening ConfirmSendMoneyActivity. location
 * indexes the fragment's consumers list, which must still hold that row when the button is
 * pressed.
 */
package com.lannotec.promotion.fragement;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannotec.promotion.activity.ConfirmSendMoneyActivity;

class ConsumerActionDialogListener implements DialogInterface.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;
    final int action;
    final int location;

    ConsumerActionDialogListener(StoppedJZPersonManagerUsingFragment fragment, int action, int location) {
        this.fragment = fragment;
        this.action = action;
        this.location = location;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes for every action code; an unknown code then does nothing else.
        dialog.dismiss();
        if (this.action == 1) {
            this.fragment.cashClearConsumer(this.fragment.jobsId, this.fragment.consumers.get(this.location).getConsumer().getTId());
        } else if (this.action == 2) {
            this.fragment.cancelConsumer(this.fragment.jobsId, this.fragment.consumers.get(this.location).getConsumer().getTId());
        } else if (this.action == 3) {
            this.fragment.signConsumer(this.fragment.jobsId, this.fragment.consumers.get(this.location).getConsumer().getTId());
        } else if (this.action == 4) {
            // Action 4 sends no request here; ConfirmSendMoneyActivity gets from=single plus the
            // job and consumer ids.
            this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), ConfirmSendMoneyActivity.class).putExtra("from", "single").putExtra("jobsid", this.fragment.jobsId).putExtra("consumerId", this.fragment.consumers.get(this.location).getConsumer().getTId()));
        }
    }
}
