/*
 * Click handler whose only effect is dismissing the activity's pop window, without touching mDatas
 * or other fields.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class AddParttimeWorkPopupDismissListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    AddParttimeWorkPopupDismissListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
    }
}
