/*
 * Opens the sign-in record screen for one ended consumer. It passes the fragment's job id and the
 * id of the consumer at the position fixed when the row was bound.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.SignedInRecordActivity;

class SignedInRecordClickListener
  implements View.OnClickListener
{
  final EndedConsumerAdapter adapter;
  final int position;

  SignedInRecordClickListener(EndedConsumerAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(adapter.fragment.getActivity(), SignedInRecordActivity.class);
    intent.putExtra("jobsId", adapter.fragment.jobsId);
    // The consumer is read at click time from the fragment's current list, so the stored position
    // must still index that list.
    intent.putExtra("consumerId", adapter.fragment.consumers.get(position).getConsumer().getTId());
    adapter.fragment.startActivity(intent);
  }
}
