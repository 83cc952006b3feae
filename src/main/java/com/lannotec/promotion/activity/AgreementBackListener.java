/*
 * Click listener that closes the agreement screen by finishing the activity passed to its
 * constructor.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class AgreementBackListener implements View.OnClickListener{
    final AgreementActivity activity;

    AgreementBackListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
