package com.lannotec.promotion.activity;

import android.widget.CompoundButton;

class GroupSendSelectAllListener implements CompoundButton.OnCheckedChangeListener {
	final GroupSendCommonActivity activity;

	GroupSendSelectAllListener(GroupSendCommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.cb_state = 1;
			activity.mAdapter.notifyDataSetChanged();

		} else {
			activity.cb_state = 0;
			activity.mAdapter.notifyDataSetChanged();

		}

	}
}
