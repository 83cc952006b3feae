/*
 * Starts picking a picture from the gallery for the company avatar view, then closes the popup.
 */
package com.lannotec.promotion.activity;

import android.view.View;

/**
 * 点击图库 选择图片 回调
 */
class GalleryClickListener implements View.OnClickListener {
    final CompanyInfoActivity activity;

    GalleryClickListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.gallery(activity.circularImage);
        // The popup is dismissed only after gallery() returns.
        activity.pop.dismiss();

    }
}
