/*
 * When the edit image is tapped, opens the fragment's remark popup with the id of the consumer at
 * this row's position.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;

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
    // The id is looked up at click time, so it follows the fragment's current consumers list.
    adapter.fragment.showRemarkPopup(adapter.fragment.consumers.get(position).getConsumer().getTId());
  }
}
