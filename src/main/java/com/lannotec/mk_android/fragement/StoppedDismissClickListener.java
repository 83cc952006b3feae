/*
 * Closes the fragment's remark popup without sending anything, so it acts as the cancel button
 * beside RemarkDialogClickListener.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;

class StoppedDismissClickListener implements View.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;

     StoppedDismissClickListener(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.remarkPopup.dismiss();
    }
}
