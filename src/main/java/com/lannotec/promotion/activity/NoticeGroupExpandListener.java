/*
 * Keeps at most one notice group open in LatestNotificationActivity's list.
 */
package com.lannotec.promotion.activity;

import android.widget.ExpandableListView;

class NoticeGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final LatestNotificationActivity activity;

	NoticeGroupExpandListener(LatestNotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		for (int i = 0; i < activity.adapter.getGroupCount(); i++) {

			// Every group except the one just expanded is collapsed, so expanding group 2 of 4
			// closes groups 0, 1 and 3.
			if (groupPosition != i) {
				activity.expandableListView.collapseGroup(i);
			}
		}
	}
}
