/*
 * Forwards each click, with its view, to the base activity's onClickLeft hook, so the activity
 * decides what the left control does.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class BaseLeftClickListener implements View.OnClickListener{
    final BaseActivity activity;

    BaseLeftClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClickLeft(v);
    }
}
