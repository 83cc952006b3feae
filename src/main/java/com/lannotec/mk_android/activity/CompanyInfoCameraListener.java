/*
 * Camera button of the photo popup: starts camera capture for the activity's circular image, then
 * closes the popup the activity holds.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class CompanyInfoCameraListener implements View.OnClickListener {

    final CompanyInfoActivity activity;

    CompanyInfoCameraListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.camera(activity.circularImage);
        activity.pop.dismiss();
    }
}
