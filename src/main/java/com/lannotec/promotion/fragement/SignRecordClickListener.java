/*
 * Click handler for a row's sign-count label that opens SignedInRecordActivity for that row's
 * consumer.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.SignedInRecordActivity;

class SignRecordClickListener implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), SignedInRecordActivity.class);
        intent.putExtra("jobsId", adapter.fragment.jobsId);
        // The consumer id is read from the fragment's list at click time, using the position
        // captured when the row was bound.
        intent.putExtra("consumerId", adapter.fragment.consumers.get(position).getConsumer().getTId());
        adapter.fragment.startActivity(intent);
    }

    SignRecordClickListener(UsingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
