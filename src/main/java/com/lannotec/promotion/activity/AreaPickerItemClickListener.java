package com.lannotec.promotion.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 地区选择item 监听
 */
class AreaPickerItemClickListener implements AdapterView.OnItemClickListener {
    final ComeToVerfityActivity activity;

    AreaPickerItemClickListener(ComeToVerfityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

        if (activity.type == 0) {
            activity.txt_province.setText(activity.list.get(arg2).getName());
            activity.provinceId = activity.list.get(arg2).getId();
            activity.txt_city.setText("");
            activity.txt_area.setText("");
        } else if (activity.type == 1) {
            activity.txt_city.setText(activity.list_city.get(arg2).getName());
            activity.cityId = activity.list_city.get(arg2).getId();
            activity.txt_area.setText("");
        } else {
            activity.txt_area.setText(activity.list_district.get(arg2).getName());
            activity.districtId = activity.list_district.get(arg2).getId();
        }

        activity.pop.dismiss();
    }
}
