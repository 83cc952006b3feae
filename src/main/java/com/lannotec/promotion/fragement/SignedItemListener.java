package com.lannotec.promotion.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.promotion.activity.PersonalInfoActivity;
import com.lannotec.promotion.adapter.OnItemActionListener;
import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

class SignedItemListener implements OnItemActionListener {

    final NowJZPersonManagerSignedFragment fragment;

    @Override
    public void onItemClick(int i) {
        Intent intent;

        intent = new Intent(fragment.getActivity(), PersonalInfoActivity.class);
        fragment.startActivity(intent.putExtra("jobsId", fragment.jobsId).putExtra("sign", "sign").putExtra("deliveryRecordId", ((ObjectEntity)fragment.consumers.get(i)).getTId()).putExtra("consumerId", ((ObjectEntity)fragment.consumers.get(i)).getConsumer().getTId()));

    }


    @Override
    public void onItemLongClick(View view, int i) {
    }

    SignedItemListener(NowJZPersonManagerSignedFragment fragment) {
        this.fragment = fragment;
    }
}
