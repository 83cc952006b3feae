/*
 * Opens the personal-info screen for a tapped ended consumer and passes the job id, the entry's
 * delivery record id and the consumer's id. Long clicks do nothing.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.PersonalInfoActivity;
import com.lannotec.mk_android.adapter.OnItemEventListener;

class EndedConsumerItemClickListener
  implements OnItemEventListener
{
  final StoppedJZPersonManagerEndedFragment fragment;

  EndedConsumerItemClickListener(StoppedJZPersonManagerEndedFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(int position)
  {
    // The position indexes the fragment's consumers list at tap time, so that list must match the
    // rows the adapter shows.
    fragment.startActivity(new Intent(fragment.getActivity(), PersonalInfoActivity.class).putExtra("jobsId", fragment.jobsId).putExtra("deliveryRecordId", fragment.consumers.get(position).getTId()).putExtra("consumerId", fragment.consumers.get(position).getConsumer().getTId()));
  }
  
  @Override
  public void onItemLongClick(View view, int position) {}
}
