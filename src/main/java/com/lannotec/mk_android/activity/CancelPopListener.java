/*
 * Click handler that closes the activity's shared popup window without applying any selection made
 * in it.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class CancelPopListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    CancelPopListener(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
    }
}
