/*
 * Dialog button listener that closes the dialog it is attached to.
 */
package com.lannotec.mk_android.fragement;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
        final StoppedJZPersonManagerUsingFragment fragment;

        DismissDialogClickListener(StoppedJZPersonManagerUsingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The which argument is ignored, so every button that uses this listener behaves the
            // same way.
            dialog.dismiss();
        }
    }
