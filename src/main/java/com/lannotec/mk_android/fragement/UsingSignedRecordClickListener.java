/*
 * Opens SignedInRecordActivity for the clicked row's consumer, passing the fragment's job id and
 * that consumer's id as extras.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.SignedInRecordActivity;

class UsingSignedRecordClickListener implements View.OnClickListener {
    final UsingConsumerAdapter owner;
    final int position;

    UsingSignedRecordClickListener(UsingConsumerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The consumer is looked up in fragment.consumers when the click happens, so the position
        // must still be valid in that list.
        owner.fragment.startActivity(new Intent(owner.fragment.getActivity(), SignedInRecordActivity.class).putExtra("jobsId", owner.fragment.jobsId).putExtra("consumerId", owner.fragment.consumers.get(position).getConsumer().getTId()));
    }
}
