package com.lannotec.mk_android.fragement;

import android.view.View;

import com.lannotec.promotion.vo.FindConsumerInformationVO;

class UsingConsumerClickListener
  implements View.OnClickListener
{
  final UsingConsumerAdapter adapter;
  final int position;

  UsingConsumerClickListener(UsingConsumerAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    adapter.fragment.showRemarkPopup(((FindConsumerInformationVO.ObjectEntity)adapter.fragment.consumers.get(position)).getConsumer().getTId());
  }
}
