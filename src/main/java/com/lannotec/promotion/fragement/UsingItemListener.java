package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.PersonalInfoActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;
import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

class UsingItemListener implements OnItemActionListener {

    final NowJZPersonManagerUsingFragment fragment;

    @Override
    public void onItemClick(int i) {
        Intent intent = new Intent(fragment.getActivity(), PersonalInfoActivity.class);
        fragment.startActivity(intent.putExtra("jobsId", fragment.jobsId).putExtra("deliveryRecordId", ((ObjectEntity)fragment.consumers.get(i)).getTId()).putExtra("consumerId", ((ObjectEntity)fragment.consumers.get(i)).getConsumer().getTId()));
    }

    @Override
    public void onItemLongClick(View view, int i) {
    }

    UsingItemListener(NowJZPersonManagerUsingFragment fragment) {
        this.fragment = fragment;
    }
}
