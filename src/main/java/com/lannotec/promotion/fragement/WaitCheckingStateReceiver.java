/*
 * Switches WaitCheckingFragment's display mode on a broadcast and reloads from page 0, so rows are
 * bound again in the new mode.
 */
package com.lannotec.promotion.fragement;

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
        // The extra arrives as a string such as "1"; a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        this.fragment.clickState = Integer.parseInt(intent.getStringExtra("clickState"));
        this.fragment.nextPage = 0;
        this.fragment.hasMore = true;
        this.fragment.items = null;
        this.fragment.adapter.setDatas(null);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.loadData();
    }
}
