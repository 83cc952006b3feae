/*
 * Holds the group send activity for row tap and long-press callbacks; both callbacks have empty
 * bodies, so neither gesture does anything.
 */
package com.lannotec.promotion.activity;

import android.view.View;

import com.lannotec.promotion.adapter.OnItemActionListener;

class GroupSendItemListener implements OnItemActionListener {
	final GroupSendCommonActivity activity;

	GroupSendItemListener(GroupSendCommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {

	}

	@Override
	public void onItemLongClick(View view, int position) {

	}
}
