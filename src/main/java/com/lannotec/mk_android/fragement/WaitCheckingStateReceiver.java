/*
 * Switches WaitCheckingFragment to the clickState carried by a broadcast. It then clears the list
 * and reloads from page 0, so every row rebinds in the new display mode.
 */
package com.lannotec.mk_android.fragement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WaitCheckingStateReceiver extends BroadcastReceiver {
    final WaitCheckingFragment fragment;

    WaitCheckingStateReceiver(WaitCheckingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra must be a numeric string; Integer.valueOf throws NumberFormatException on null
        // or non-numeric text.
        fragment.clickState = Integer.valueOf(intent.getStringExtra("clickState"));
        fragment.nextPage = 0;
        fragment.hasMore = true;
        fragment.jobs = null;
        fragment.adapter.setData(null);
        fragment.adapter.refresh();
        fragment.loadJobs();
    }
}
