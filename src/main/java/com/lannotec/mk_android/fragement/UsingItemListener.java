/*
 * Handles row-level item events for the fragment's list. A tap opens PersonalInfoActivity with the
 * job id, the row's own record id as deliveryRecordId and its consumer's id as consumerId. Long
 * presses do nothing.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;
import android.view.View;

import com.lannotec.mk_android.activity.PersonalInfoActivity;
import com.lannotec.mk_android.adapter.OnItemEventListener;

class UsingItemListener implements OnItemEventListener
{
	final NowJZPersonManagerUsingFragment fragment;

	UsingItemListener(NowJZPersonManagerUsingFragment fragment)
	{
		this.fragment = fragment;
	}


	@Override
	public void onItemClick(int position)
	{

		fragment.startActivity(new Intent(fragment.getActivity(), PersonalInfoActivity.class).putExtra("jobsId", fragment.jobsId).putExtra("deliveryRecordId", fragment.dataList.get(position).getTId())
				.putExtra("consumerId", fragment.dataList.get(position).getConsumer().getTId()));
	}


	@Override
	public void onItemLongClick(View view, int position)
	{

	}
}
