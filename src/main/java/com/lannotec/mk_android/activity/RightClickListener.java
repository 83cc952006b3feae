/*
 * Forwards a view click to the activity's overridable onClickRight hook, letting each screen
 * define it.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class RightClickListener implements View.OnClickListener {
    final BaseActivity activity;

    RightClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onClickRight(v);
    }
}
