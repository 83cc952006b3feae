/*
 * Forwards a click on a recycler item to the adapter's item listener, passing the position
 * captured when this listener was created.
 */
package com.lannotec.promotion.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final BaseRecyclerAdapter adapter;
	final int position;

	ItemClickListener(BaseRecyclerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.itemListener.onItemClick(position);
	}
}
