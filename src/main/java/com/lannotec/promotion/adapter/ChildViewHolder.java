/*
 * Caches the title text view of one notice child row.
 */
package com.lannotec.promotion.adapter;

import android.widget.TextView;

class ChildViewHolder {
	public TextView title;
	final NoticeExpandableAdapter adapter;

	ChildViewHolder(NoticeExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
