/*
 * Opens PersonalInfoActivity when a row of NowJZPersonManagerEndedFragment's list is tapped; long
 * presses are ignored.
 */
package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.PersonalInfoActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;

class NowJZPersonEndedItemClickListener implements OnItemActionListener {
    final NowJZPersonManagerEndedFragment fragment;

    NowJZPersonEndedItemClickListener(NowJZPersonManagerEndedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the fragment's consumers list. The row's own id goes out as
        // deliveryRecordId and its consumer's id as consumerId, along with the job id.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), PersonalInfoActivity.class).putExtra("jobsId", this.fragment.jobsId).putExtra("deliveryRecordId", this.fragment.consumers.get(position).getTId()).putExtra("consumerId", this.fragment.consumers.get(position).getConsumer().getTId()));
    }
}
