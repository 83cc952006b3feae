/*
 * Confirm click for the time popup: it reads the four wheel positions, formats them as a
 * start-to-end range, writes that to the work-time text view and then closes the popup.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

class ConfirmTimeListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    ConfirmTimeListener(AddParttimeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StringBuffer sb = new StringBuffer();
        // Each wheel's current index is used as the number itself and gets a leading zero below
        // 10, so start 9 and 5 with end 18 and 30 give "09:05至18:30".
        sb.append(activity.start_hour.getCurrentItem() < 10 ? "0" + activity.start_hour.getCurrentItem() : Integer.valueOf(activity.start_hour.getCurrentItem()));
        sb.append(":");
        sb.append(activity.start_min.getCurrentItem() < 10 ? "0" + activity.start_min.getCurrentItem() : Integer.valueOf(activity.start_min.getCurrentItem()));
        sb.append("至");
        sb.append(activity.end_hour.getCurrentItem() < 10 ? "0" + activity.end_hour.getCurrentItem() : Integer.valueOf(activity.end_hour.getCurrentItem()));
        sb.append(":");
        sb.append(activity.end_min.getCurrentItem() < 10 ? "0" + activity.end_min.getCurrentItem() : Integer.valueOf(activity.end_min.getCurrentItem()));
        activity.txt_work_time_d.setText(sb.toString());
        activity.pop.dismiss();
    }
}
