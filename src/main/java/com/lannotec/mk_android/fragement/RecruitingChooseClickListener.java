/*
 * Per-row click handler that stores its row position as the fragment's selected index, then
 * redraws the list so the new selection shows.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;

class RecruitingChooseClickListener
  implements View.OnClickListener
{
  final RecruitingListAdapter adapter;
  final int position;

  RecruitingChooseClickListener(RecruitingListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    adapter.fragment.setSelectedIndex(position);
    adapter.fragment.adapter.notifyDataSetChanged();
  }
}
