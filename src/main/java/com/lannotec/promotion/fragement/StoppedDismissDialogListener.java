/*
 * Dialog button listener for StoppedJZPersonManagerUsingFragment; a click only dismisses the
 * dialog, so no consumer request is sent.
 */
package com.lannotec.promotion.fragement;

import android.content.DialogInterface;

class StoppedDismissDialogListener implements DialogInterface.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;

    StoppedDismissDialogListener(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
