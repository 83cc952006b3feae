/*
 * Cancel button of the activity's popup; it only closes that popup and changes nothing else.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class CompanyInfoCancelListener implements View.OnClickListener {

    final CompanyInfoActivity activity;

    CompanyInfoCancelListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.pop.dismiss();
    }
}
