/*
 * Opens SignedInRecordActivity for the captured row, passing the fragment's jobsId and the row
 * consumer's id as consumerId.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.SignedInRecordActivity;

class UsingSignedRecordClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingSignedRecordClickListener(UsingConsumerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the fragment's activity, so the fragment must still be attached
        // when the click arrives.
        Intent intent = new Intent(this.adapter.fragment.getActivity(), SignedInRecordActivity.class);
        intent.putExtra("jobsId", this.adapter.fragment.jobsId);
        intent.putExtra("consumerId", this.adapter.fragment.consumers.get(this.position).getConsumer().getTId());
        this.adapter.fragment.startActivity(intent);
    }
}
