/*
 * Holds the consult list activity for row tap and long-press callbacks; both callbacks have empty
 * bodies, so neither gesture triggers any action.
 */
package com.lannotec.promotion.activity;

import android.view.View;

import com.lannotec.promotion.adapter.OnItemActionListener;

class ConsultListItemListener implements OnItemActionListener {
	final ConsultListActivity activity;

	ConsultListItemListener(ConsultListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {

	}

	@Override
	public void onItemLongClick(View view, int position) {

	}
}
