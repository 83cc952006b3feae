/*
 * Negative-button handler for JZManagerActivity dialogs. It only dismisses the dialog and changes
 * no activity state.
 */
package com.lannotec.mk_android.activity;

import android.content.DialogInterface;

class JzManagerDismissListener implements DialogInterface.OnClickListener {

    final JZManagerActivity activity;

    JzManagerDismissListener(JZManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
