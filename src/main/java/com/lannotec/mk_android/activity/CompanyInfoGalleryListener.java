/*
 * Gallery button of the photo popup: opens gallery picking for the activity's circular image, then
 * closes the popup the activity holds.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class CompanyInfoGalleryListener implements View.OnClickListener {

    final CompanyInfoActivity activity;

    CompanyInfoGalleryListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.gallery(activity.circularImage);
        activity.pop.dismiss();
    }
}
