/*
 * Generic click handler that only dismisses the activity's shared popup window and changes no
 * other field.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class DismissPopListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    DismissPopListener(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
    }
}
