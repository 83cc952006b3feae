/*
 * Click handler that only dismisses the activity's pop window and leaves mDatas and the rest of
 * the activity's state as they are.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class AddParttimeWorkPopupCancelListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    AddParttimeWorkPopupCancelListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
    }
}
