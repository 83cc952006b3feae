/*
 * Click handler for the time popup's cancel control: it dismisses the shared popup and leaves the
 * shown work time unchanged.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class CancelTimePopListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    CancelTimePopListener(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
    }
}
