/*
 * Click handler on a row's sign-in label that opens SignedInRecordActivity with the fragment's job
 * id as "jobsId" and the consumer's id as "consumerId". The consumer is read from the fragment's
 * list at click time, so position must still index that list.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.SignedInRecordActivity;

class SignedInRecordClickListener
    implements android.view.View.OnClickListener
{
    final StoppedConsumerAdapter adapter;
    final int position;

    SignedInRecordClickListener(final StoppedConsumerAdapter adapter, final int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.fragment.getActivity(), SignedInRecordActivity.class);
        intent.putExtra("jobsId", adapter.fragment.jobsId);
        intent.putExtra("consumerId", adapter.fragment.consumers.get(position).getConsumer().getTId());
        adapter.fragment.startActivity(intent);
    }
}
