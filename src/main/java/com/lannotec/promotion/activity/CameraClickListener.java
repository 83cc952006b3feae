/*
 * Click handler for the photo option in CompanyInfoActivity's popup. It starts the camera flow for
 * the round avatar view, then closes the popup.
 */
package com.lannotec.promotion.activity;

import android.view.View;

/**
 * 点击拍照 修改头像 回调
 */
class CameraClickListener implements View.OnClickListener {
    final CompanyInfoActivity activity;

    CameraClickListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.camera(activity.circularImage);
        activity.pop.dismiss();
    }
}
