/*
 * Handles the confirm button of a calendar popup. It stores the picker's selected dates on the
 * activity, writes them as a comma-separated list into the work-time view and closes the popup.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

import com.lannotec.mk_android.util.AppUtil;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;

/**
 * 日历弹框的确定：选中的日期写入兼职时间
 */
class DateConfirmListener implements View.OnClickListener {
    final AddParttimeWorkActivity activity;
    final CalendarPickerView calendarView;

    DateConfirmListener(AddParttimeWorkActivity activity, CalendarPickerView calendarView) {
        this.activity = activity;
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View v) {
        activity.dates = calendarView.getSelectedDates();
        StringBuilder days = new StringBuilder();
        for (Date date : activity.dates) {
            // Each date is handed to AppUtil.formatDate as its epoch milliseconds in string form.
            // The comma is skipped while the builder is empty, so two dates give two formatted
            // values joined by one comma, and an empty selection writes an empty text.
            days.append(days.length() == 0 ? "" : ",").append(AppUtil.formatDate(date.getTime() + ""));
        }
        activity.txt_work_time.setText(days);
        activity.pop.dismiss();
    }
}
