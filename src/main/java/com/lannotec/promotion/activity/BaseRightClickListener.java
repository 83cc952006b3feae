/*
 * Forwards each click, with its view, to the base activity's onClickRight hook, so the activity
 * decides what the right control does.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class BaseRightClickListener implements View.OnClickListener{
    final BaseActivity activity;

    BaseRightClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClickRight(v);
    }
}
