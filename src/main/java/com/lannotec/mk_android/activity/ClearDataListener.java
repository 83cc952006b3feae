/*
 * Click handler that drops the activity's list data by setting mDatas to null, then closes the
 * shared popup.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class ClearDataListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    ClearDataListener(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDatas = null;
        activity.pop.dismiss();
    }
}
