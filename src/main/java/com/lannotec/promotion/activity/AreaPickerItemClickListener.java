/*
 * Applies a tap in the area picker popup to ComeToVerfityActivity. activity.type tells which level
 * the list is showing. The chosen name goes into that level's text view and its id into that
 * level's id field, then the popup closes.
 */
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Type 0 is province, 1 is city and anything else is district. position indexes the list
        // for the current type, so that list must be the one on screen. Picking a higher level
        // clears the text of the levels below it.
        if (activity.type == 0) {
            activity.txt_province.setText(activity.list.get(position).getName());
            activity.provinceId = activity.list.get(position).getId();
            activity.txt_city.setText("");
            activity.txt_area.setText("");
        } else if (activity.type == 1) {
            activity.txt_city.setText(activity.list_city.get(position).getName());
            activity.cityId = activity.list_city.get(position).getId();
            activity.txt_area.setText("");
        } else {
            activity.txt_area.setText(activity.list_district.get(position).getName());
            activity.districtId = activity.list_district.get(position).getId();
        }

        activity.pop.dismiss();
    }
}
