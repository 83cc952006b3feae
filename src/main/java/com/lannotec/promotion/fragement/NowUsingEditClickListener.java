package com.lannotec.promotion.fragement;

import android.view.View;

import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

class NowUsingEditClickListener implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        adapter.fragment.showRemarkPopup(((ObjectEntity)adapter.fragment.consumers.get(position)).getConsumer().getTId());
    }

    NowUsingEditClickListener(UsingListAdapter usinglistadapter, int i) {
        adapter = usinglistadapter;
        position = i;
    }
}
