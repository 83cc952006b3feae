/*
 * Broadcast receiver that refreshes the counts on StoppedJZPersonManagerActivity by calling its
 * findDrCountByType on each broadcast it receives; the intent's contents are ignored.
 */
package com.lannotec.mk_android.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class JzManagerReloadReceiver extends BroadcastReceiver {
    final StoppedJZPersonManagerActivity activity;

    JzManagerReloadReceiver(StoppedJZPersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.findDrCountByType();
    }
}
