/*
 * Copies the activity's current province, city and district names into its chosen-address fields
 * when the confirm button is clicked. It then shows the three names joined with no separator in
 * the work-address view and closes the popup.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

/**
 * 地址弹框的确定：选中的省市区写入工作地址
 */
class AddressConfirmListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    AddressConfirmListener(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.province = activity.mCurrentProviceName;
        activity.city = activity.mCurrentCityName;
        activity.district = activity.mCurrentDistrictName;
        activity.txt_work_address.setText(activity.province + activity.city + activity.district);
        activity.pop.dismiss();
    }
}
