/*
 * Forwards a view click to the activity's overridable onClickLeft hook, so subclasses decide what
 * happens.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class LeftClickListener implements View.OnClickListener {
    final BaseActivity activity;

    LeftClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onClickLeft(v);
    }
}
