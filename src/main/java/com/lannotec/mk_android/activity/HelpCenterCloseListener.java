/*
 * Click listener that finishes the HelpCenterActivity it holds, closing that screen.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class HelpCenterCloseListener implements View.OnClickListener {

    final HelpCenterActivity activity;

    HelpCenterCloseListener(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
