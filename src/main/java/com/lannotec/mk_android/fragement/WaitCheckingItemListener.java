/*
 * Opens job details from WaitCheckingFragment's list. A tap reads the job's TId at that position
 * from fragment.jobs and starts JobDetailsActivity with it as the int extra "id". Long presses do
 * nothing.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.JobDetailsActivity;
import com.lannotec.mk_android.adapter.OnItemEventListener;

class WaitCheckingItemListener implements OnItemEventListener {
    final WaitCheckingFragment fragment;

    WaitCheckingItemListener(WaitCheckingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        int id = fragment.jobs.get(position).getTId();
        Intent mIntent = new Intent(fragment.getActivity(), JobDetailsActivity.class);
        mIntent.putExtra("id", id);
        fragment.startActivity(mIntent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
