package com.lannotec.promotion.activity;

import android.content.Intent;
import android.view.View;

class ConsultItemClickListener2 implements View.OnClickListener {
	final ConsultListAdapter2 adapter;
	final int position;

	ConsultItemClickListener2(ConsultListAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("jobsId", adapter.activity.jobsId);
		intent.putExtra("jobsMessageId", adapter.activity.mDatas.get(position).getJobsMessageId()+"");
		intent.putExtra("tiwenren", adapter.activity.mDatas.get(position).getAskerName());
		intent.putExtra("wenti", adapter.activity.mDatas.get(position).getProblem());

		intent.setClass(adapter.activity, ConsultAnswerActivity.class);
		adapter.activity.startActivity(intent);
	}

}
