/*
 * Caches the title text view of one notice group row.
 */
package com.lannotec.promotion.adapter;

import android.widget.TextView;

class GroupViewHolder {
	public TextView title;
	final NoticeExpandableAdapter adapter;

	GroupViewHolder(NoticeExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
