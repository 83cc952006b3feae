/*
 * Handles the confirm button of a calendar popup. It saves the picker's selected dates on the
 * activity, writes them as comma-separated yyyy-MM-dd strings into the work-time view, then closes
 * the popup.
 */
package com.lannotec.promotion.activity;

import android.view.View;

import com.squareup.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;

/**
 * 日历弹框的确定：选中的日期写入兼职时间
 */
class CalendarConfirmListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;
    final CalendarPickerView calendarView;

    CalendarConfirmListener(AddParttimeWorkActivity activity, CalendarPickerView calendarView) {
        this.activity = activity;
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View v) {
        activity.dates = calendarView.getSelectedDates();
        // A new formatter per click keeps it local to this call. Two selections give two formatted
        // days joined by one comma, with none before the first, and no selection writes an empty
        // text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        StringBuffer days = new StringBuffer();
        for (int i = 0; i < activity.dates.size(); i++) {
            if (i > 0) {
                days.append(",");
            }
            days.append(sdf.format(activity.dates.get(i)));
        }
        activity.txt_work_time.setText(days);
        activity.pop.dismiss();
    }
}
