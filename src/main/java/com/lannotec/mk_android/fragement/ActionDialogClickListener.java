/*
 * Runs the action a confirmation dialog was opened for on the stopped-job consumer list. Action
 * codes 1 to 3 call cashClearConsumer, cancelConsumer or signForConsumer on the fragment, and code
 * 4 opens ConfirmSendMoneyActivity, each for the consumer at the stored list position.
 */
package com.lannotec.mk_android.fragement;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannotec.mk_android.activity.ConfirmSendMoneyActivity;

class ActionDialogClickListener implements DialogInterface.OnClickListener {
     final StoppedJZPersonManagerUsingFragment fragment;
     /**
      * The action code selects the branch in onClick, and any value outside 1 to 4 only dismisses
      * the dialog. The position is looked up in fragment.consumers when the button is clicked, not
      * when the dialog is built.
      */
     final int action,position;
    ActionDialogClickListener(StoppedJZPersonManagerUsingFragment fragment, int action, int position) {
        this.fragment = fragment;
        this.action=action;
        this.position=position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the branch runs, whatever the action code.
        dialog.dismiss();
        if(action==1){
            fragment.cashClearConsumer(fragment.jobsId, fragment.consumers.get(position).getConsumer().getTId());
        }else if(action==2) {
            fragment.cancelConsumer(fragment.jobsId, fragment.consumers.get(position).getConsumer().getTId());
        }else if(action==3) {
            fragment.signForConsumer(fragment.jobsId, fragment.consumers.get(position).getConsumer().getTId());
        }
        else if(action==4){
            // Sets from to "single" and adds the job id and this consumer's id as extras.
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ConfirmSendMoneyActivity.class).putExtra("from", "single").putExtra("jobsid", fragment.jobsId).putExtra("consumerId", fragment.consumers.get(position).getConsumer().getTId()));

        }
    }
}
