/*
 * Expand listener attached to the notification list of LatestNotificationActivity.
 */
package com.lannotec.mk_android.activity;

import android.widget.ExpandableListView;

/**
 * 组展开监听器,收缩其他已展开的组
 */
class LatestNotificationGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final LatestNotificationActivity activity;

    LatestNotificationGroupExpandListener(LatestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Every group index other than the one just expanded is collapsed, with the adapter's
        // group count as the bound. For example, with three groups and group 1 expanded, groups 0
        // and 2 collapse.
        for (int i = 0; i < activity.adapter.getGroupCount(); i++) {
            if (groupPosition != i) {
                activity.expandableListView.collapseGroup(i);
            }
        }
    }
}
