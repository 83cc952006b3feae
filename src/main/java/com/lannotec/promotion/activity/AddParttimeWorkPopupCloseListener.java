/*
 * Click handler that dismisses the activity's pop window and nothing else, so data held by the
 * activity is kept.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class AddParttimeWorkPopupCloseListener implements View.OnClickListener {

    final AddParttimeWorkActivity activity;

    AddParttimeWorkPopupCloseListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
    }
}
