package com.lannotec.mk_android.fragement;

import android.view.View;

class HaveSendClickListener implements View.OnClickListener
{
	final UsingConsumerAdapter2 owner;
	final int position;

	HaveSendClickListener(UsingConsumerAdapter2 owner, int position)
	{
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		owner.fragment.showConfirmDialog(1, position);
	}
}
