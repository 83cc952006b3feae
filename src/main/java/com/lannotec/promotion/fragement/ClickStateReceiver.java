/*
 * Receiver that switches the recruiting list's mode: it sets clickState from the intent, resets
 * paging, empties the adapter and fetches page 0 again.
 */
package com.lannotec.promotion.fragement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ClickStateReceiver extends BroadcastReceiver
{
    final RecruitingFragment fragment;

    ClickStateReceiver(RecruitingFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The extra arrives as text; if it is missing or not a decimal number, parseInt throws and
        // none of the reset below runs.
        fragment.clickState = Integer.parseInt(intent.getStringExtra("clickState"));
        fragment.nextPage = 0;
        fragment.hasMore = true;
        fragment.jobs = null;
        fragment.adapter.setDatas(null);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadJobs();
    }
}
