/*
 * Click handler for a row's edit icon: it opens the fragment's remark popup for the consumer id of
 * the row at its stored position.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;

class EditConsumerListener implements View.OnClickListener
{
	final UsingListAdapter owner;
	final int position;

	EditConsumerListener(UsingListAdapter owner, int position)
	{
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		owner.fragment.showRemarkPopup(owner.fragment.dataList.get(position).getConsumer().getTId());
	}
}
