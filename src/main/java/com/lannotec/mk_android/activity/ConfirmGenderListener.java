/*
 * Confirm click for the gender popup: it closes the popup and shows genderText, the label last
 * stored by GenderSelectListener, in the gender text field.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class ConfirmGenderListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    ConfirmGenderListener(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.txt_gender.setText(activity.genderText);
    }
}
