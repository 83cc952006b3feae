/*
 * Reacts to any broadcast it receives by calling the activity's findDrCountByType; the intent's
 * contents are ignored.
 */
package com.lannotec.promotion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ManagerCountReceiver extends BroadcastReceiver {
    final NowJZPersonManagerActivity activity;

    ManagerCountReceiver(NowJZPersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.findDrCountByType();
    }
}
