/*
 * Opens the person manager screen for a tapped job and passes the job's id and its title as the
 * company name. Long presses do nothing.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.StoppedJZPersonManagerActivity;
import com.lannotec.mk_android.adapter.OnItemEventListener;

class JobItemClickListener implements OnItemEventListener {
    final StoppingApplyFragment fragment;

     JobItemClickListener(StoppingApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the fragment's jobs list, so it must match the list that is
        // currently shown.
        fragment.startActivity(new Intent(fragment.getActivity(), StoppedJZPersonManagerActivity.class).putExtra("id", fragment.jobs.get(position).getTId()).putExtra("companyName", fragment.jobs.get(position).getTitle()));
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
