/*
 * Opens PersonalInfoActivity for the tapped row of the using list. It passes the fragment's
 * jobsId, the entry's own id as deliveryRecordId and its consumer's id as consumerId; long presses
 * are ignored.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.PersonalInfoActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;

class UsingItemClickListener implements OnItemActionListener {
    final StoppedJZPersonManagerUsingFragment fragment;

    UsingItemClickListener(StoppedJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The position must still be valid in the fragment's consumers list when the tap is
        // handled.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), PersonalInfoActivity.class).putExtra("jobsId", this.fragment.jobsId).putExtra("deliveryRecordId", this.fragment.consumers.get(position).getTId()).putExtra("consumerId", this.fragment.consumers.get(position).getConsumer().getTId()));
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
