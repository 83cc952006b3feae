/*
 * Row-click handler for NowJZPersonManagerUsingFragment that opens PersonalInfoActivity for the
 * tapped record; long clicks do nothing.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.PersonalInfoActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;

class UsingItemListener implements OnItemActionListener {

    final NowJZPersonManagerUsingFragment fragment;

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getActivity(), PersonalInfoActivity.class);
        // Passes jobsId, the record's id as deliveryRecordId and the nested consumer's id as
        // consumerId; no sign extra is added, unlike SignedItemListener.
        fragment.startActivity(intent.putExtra("jobsId", fragment.jobsId).putExtra("deliveryRecordId", fragment.consumers.get(position).getTId()).putExtra("consumerId", fragment.consumers.get(position).getConsumer().getTId()));
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    UsingItemListener(NowJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }
}
