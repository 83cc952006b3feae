/*
 * Opens the person-manager screen for a tapped job. It passes the job's id, and the job's title
 * under the "companyName" key.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.NowJZPersonManagerActivity;
import com.lannotec.mk_android.adapter.OnItemEventListener;

class RecruitingItemClickListener
  implements OnItemEventListener
{
  final RecruitingFragment fragment;

  RecruitingItemClickListener(RecruitingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(int position)
  {
    // In any other click state the rows are a selection list, so a tap does nothing here;
    // selection is handled by the choose image's listener.
    if (fragment.clickState == 0) {
      fragment.startActivity(new Intent(fragment.getActivity(), NowJZPersonManagerActivity.class).putExtra("id", fragment.jobs.get(position).getTId()).putExtra("companyName", fragment.jobs.get(position).getTitle()));
    }
  }
  
  @Override
  public void onItemLongClick(View view, int position) {}
}
