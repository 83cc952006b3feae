/*
 * Handles a tap in the region picker popup list, using the activity's type field to decide whether
 * the tapped row is a province, city or district from the matching list, storing its name and id
 * on the activity, then closing the popup.
 */
package com.lannotec.mk_android.activity;

import android.view.View;
import android.widget.AdapterView;

class CityPickerItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ComeToVerfityActivity activity;

    CityPickerItemClickListener(ComeToVerfityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Type 0 reads from the province list; the position indexes that list directly.
        if (activity.type == 0){//选择省份
            activity.txt_province.setText(activity.list.get(position).getName());
            activity.provinceId=activity.list.get(position).getTId();

            // Choosing a province clears the city and district text, and choosing a city clears
            // the district text.
            activity.txt_city.setText("");
            activity.txt_area.setText("");
        }else if (activity.type == 1){//选择城市
            activity.txt_city.setText(activity.list_city.get(position).getName());
            activity.cityId=activity.list_city.get(position).getTId();

            activity.txt_area.setText("");
        }else {//选择地区
            activity.txt_area.setText(activity.list_district.get(position).getName());
            activity.districtId=activity.list_district.get(position).getTId();
        }
        activity.pop.dismiss();
    }
}
