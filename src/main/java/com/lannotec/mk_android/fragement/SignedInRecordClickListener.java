package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.SignedInRecordActivity;

class SignedInRecordClickListener
  implements View.OnClickListener
{
  final EndedConsumerAdapter adapter;

  SignedInRecordClickListener(EndedConsumerAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(adapter.fragment.getActivity(), SignedInRecordActivity.class);
    intent.putExtra("jobsId", adapter.fragment.jobsId);
    intent.putExtra("consumerId", "consumerId");
    adapter.fragment.startActivity(intent);
  }
}
