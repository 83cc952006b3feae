/*
 * Opens StoppedJZPersonManagerActivity for the tapped job in StoppingApplyFragment's list; long
 * presses do nothing.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.StoppedJZPersonManagerActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;

class StoppingApplyItemClickListener implements OnItemActionListener {
    final StoppingApplyFragment fragment;

    StoppingApplyItemClickListener(StoppingApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onItemClick(int position) {
        // The job's id goes out as id and its title as companyName, both read from the fragment's
        // items at the tapped position.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), StoppedJZPersonManagerActivity.class).putExtra("id", this.fragment.items.get(position).getId()).putExtra("companyName", this.fragment.items.get(position).getTitle()));
    }
}
