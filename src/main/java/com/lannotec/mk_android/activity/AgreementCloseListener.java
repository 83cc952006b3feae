/*
 * Click listener that closes the agreement screen it holds by finishing that activity whenever its
 * view is clicked.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class AgreementCloseListener implements View.OnClickListener {
    final AgreementActivity activity;

    AgreementCloseListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
