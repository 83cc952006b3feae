/*
 * Opens ConsultListActivity for the tapped row of ConsultActivity's list and passes that row's tId
 * as a string extra named "jobsId". Long clicks do nothing.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.adapter.OnItemEventListener;

class ConsultItemClickListener implements OnItemEventListener {

    final ConsultActivity activity;

    ConsultItemClickListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes activity.mDatas directly, so that list must match the rows on screen.
        // Adding "" turns the id into a String; for example, 42 becomes "42".
        String jobId = activity.mDatas.get(position).gettId() + "";

        Intent intent = new Intent();
        intent.putExtra("jobsId",jobId);
        intent.setClass(activity, ConsultListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public final void onItemLongClick(View view, int position) {
    }
}
