/*
 * Closes StoppedJZPersonManagerUsingFragment's remark popup and sends nothing, unlike
 * InputConfirmClickListener, which may send the typed remark.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class StoppedDismissClickListener implements View.OnClickListener {
    final StoppedJZPersonManagerUsingFragment fragment;

    StoppedDismissClickListener(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.remarkPopup.dismiss();
    }
}
