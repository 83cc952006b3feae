/*
 * Click handler bound to one row of NowJZEndedConsumerAdapter. It opens SignedInRecordActivity
 * with the fragment's jobsId and that row's consumer TId.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.SignedInRecordActivity;

class SignedRecordClickListener implements View.OnClickListener {
    final NowJZEndedConsumerAdapter owner;
    /**
     * Fixed when the listener is built, so at click time it must still index the same entry in
     * owner.fragment.dataList.
     */
    final int position;

    SignedRecordClickListener(NowJZEndedConsumerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.fragment.getActivity(), SignedInRecordActivity.class);
        intent.putExtra("jobsId", owner.fragment.jobsId);
        intent.putExtra("consumerId", owner.fragment.dataList.get(position).getConsumer().getTId());
        owner.fragment.startActivity(intent);
    }
}
