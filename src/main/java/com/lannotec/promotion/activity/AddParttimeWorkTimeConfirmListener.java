/*
 * When confirm is pressed, builds the work-hours text from the four time wheels, writes it to
 * txt_work_time_d, then closes the popup.
 */
package com.lannotec.promotion.activity;

import android.view.View;

class AddParttimeWorkTimeConfirmListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;

    AddParttimeWorkTimeConfirmListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onClick(View v) {
        // Each wheel index is used directly as the hour or minute value. Values below 10 get a
        // leading zero, so index 7 becomes "07" while 15 stays 15.
        StringBuffer time = new StringBuffer();
        /** 开始时间小时数 */
        Object begin_hour = activity.start_hour.getCurrentItem() < 10 ? "0" + activity.start_hour
                .getCurrentItem() : Integer.valueOf(activity.start_hour.getCurrentItem());
        /** 开始时间分钟数 */
        Object begin_minute = activity.start_min.getCurrentItem() < 10 ? "0" + activity.start_min
                .getCurrentItem() : Integer.valueOf(activity.start_min.getCurrentItem());
        /** 结束时间小时数 */
        Object end_hour = activity.end_hour.getCurrentItem() < 10 ? "0" + activity.end_hour
                .getCurrentItem() : Integer.valueOf(activity.end_hour.getCurrentItem());
        /** 结束时间分钟数 */
        Object end_minute = activity.end_min.getCurrentItem() < 10 ? "0" + activity.end_min.getCurrentItem()
                : Integer.valueOf(activity.end_min.getCurrentItem());

        // With the start wheels at 8 and 5 and the end wheels at 17 and 30, the text reads
        // "08:05", then the escaped separator, then "17:30".
        time.append(begin_hour).append(":").append(begin_minute)
                .append("\u81f3").append(end_hour).append(":").append(end_minute);

        activity.txt_work_time_d.setText(time);
        activity.pop.dismiss();
    }
}
