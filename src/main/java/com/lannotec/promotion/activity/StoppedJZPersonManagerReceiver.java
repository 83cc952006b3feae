/*
 * Broadcast receiver that, for every intent it receives, calls the activity's findDrCountByType
 * and ignores the intent's action and extras. Which broadcasts reach it depends on where it is
 * registered.
 */
package com.lannotec.promotion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StoppedJZPersonManagerReceiver extends BroadcastReceiver {
    final StoppedJZPersonManagerActivity activity;

    StoppedJZPersonManagerReceiver(StoppedJZPersonManagerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        activity.findDrCountByType();
    }
}
