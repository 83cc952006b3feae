/*
 * Row-click handler for NowJZPersonManagerSignedFragment that opens PersonalInfoActivity for the
 * tapped record; long clicks do nothing.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.PersonalInfoActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;

class SignedItemListener implements OnItemActionListener {

    final NowJZPersonManagerSignedFragment fragment;

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getActivity(), PersonalInfoActivity.class);
        // Sends jobsId, the record's own id as deliveryRecordId and the nested consumer's id as
        // consumerId, plus sign set to "sign", which UsingItemListener does not send.
        fragment.startActivity(intent.putExtra("jobsId", fragment.jobsId).putExtra("sign", "sign").putExtra("deliveryRecordId", fragment.consumers.get(position).getTId()).putExtra("consumerId", fragment.consumers.get(position).getConsumer().getTId()));

    }


    @Override
    public void onItemLongClick(View view, int position) {
    }

    SignedItemListener(NowJZPersonManagerSignedFragment fragment) {
        this.fragment = fragment;
    }
}
