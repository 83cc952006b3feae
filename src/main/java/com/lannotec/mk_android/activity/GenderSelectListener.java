/*
 * Stores the picked gender label for later display and maps it to a code: "女" to "2", "男" to "1",
 * and any other value to "0".
 */
package com.lannotec.mk_android.activity;

import com.lannotec.mk_android.view.ValueSelectListener;

class GenderSelectListener implements ValueSelectListener {
    final AddParttimeWorkActivity activity;

    GenderSelectListener(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String value) {
        activity.genderText = value;
        if (value.equals("女")) {
            activity.gender = "2";
        } else if (value.equals("男")) {
            activity.gender = "1";
        } else {
            activity.gender = "0";
        }
    }
}
