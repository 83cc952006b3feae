/*
 * Turns the picked gender label into the code stored on the activity. Per the inline notes, one
 * escaped label gives "2" and the other "1", and any other text gives "0".
 */
package com.lannotec.promotion.activity;

import com.lannotec.promotion.view.OnStringSelectedListener;

class AddParttimeWorkGenderListener implements OnStringSelectedListener {
    final AddParttimeWorkActivity activity;

    AddParttimeWorkGenderListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    /**
     * 性别选择监听
     */
    @Override
    public void onStringSelected(String text) {
        // The display text is kept for the confirm button, and text must not be null because
        // equals is called on it.
        activity.genderText = text;
        if (text.equals("\u5973")) {
            activity.gender = "2";// 仅限女性
        } else if (text.equals("\u7537")) {
            activity.gender = "1";// 仅限男性
        } else {
            activity.gender = "0";// 不限
        }
    }
}
