/*
 * Closes the activity's shared popup on click and does nothing else, leaving all other activity
 * state unchanged.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class CompanyInfoDismissListener implements View.OnClickListener {

    final CompanyInfoActivity activity;

    CompanyInfoDismissListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.pop.dismiss();
    }
}
