/*
 * Confirm button of the gender popup: it closes the shared popup and shows in txt_gender the text
 * that the gender selection listener last stored in genderText.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class AddParttimeWorkGenderConfirmListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    AddParttimeWorkGenderConfirmListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.txt_gender.setText(activity.genderText);
    }
}
