/*
 * Opens ConsultListActivity for the tapped consult row and passes the row's id as the string extra
 * jobsId. Long presses do nothing.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.adapter.OnItemActionListener;

class ConsultItemClickListener implements OnItemActionListener {
    final ConsultActivity activity;

    ConsultItemClickListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes activity.mDatas directly. String concatenation turns the id into text,
        // so an id of 42 becomes "42".
        String jobsId = activity.mDatas.get(position).getId() + "";

        Intent intent = new Intent();
        intent.putExtra("jobsId", jobsId);
        intent.setClass(activity, ConsultListActivity.class);
        activity.startActivity(intent);

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
