/*
 * Opens PersonalInfoActivity for the tapped row of the ended list. It passes the fragment's
 * jobsId, the entry's own id as deliveryRecordId and its consumer's id as consumerId; long presses
 * do nothing.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.PersonalInfoActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;

class StoppedEndedItemClickListener implements OnItemActionListener {
    final StoppedJZPersonManagerEndedFragment fragment;

    StoppedEndedItemClickListener(StoppedJZPersonManagerEndedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the fragment's consumers list, which must still contain that row
        // when the tap is handled.
        fragment.startActivity(new Intent(fragment.getActivity(), PersonalInfoActivity.class).putExtra("jobsId", fragment.jobsId).putExtra("deliveryRecordId", fragment.consumers.get(position).getTId()).putExtra("consumerId", fragment.consumers.get(position).getConsumer().getTId()));
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
