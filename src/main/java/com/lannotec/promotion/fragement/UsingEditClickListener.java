package com.lannotec.promotion.fragement;

import android.view.View;

import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

class UsingEditClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingEditClickListener(UsingConsumerAdapter usingConsumerAdapter, int i) {
        this.adapter = usingConsumerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showRemarkPopup(((ObjectEntity) this.adapter.fragment.consumers.get(this.position)).getConsumer().getTId());
    }
}
