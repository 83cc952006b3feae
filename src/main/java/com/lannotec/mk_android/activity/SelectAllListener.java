/*
 * Handles the select-all checkbox and sets cb_state to 1 or 0 to record the choice. Checking marks
 * every loaded row as selected, and unchecking empties both selection lists. Either way the
 * adapter is redrawn so each row checkbox follows the new lists.
 */
package com.lannotec.mk_android.activity;

import android.widget.CompoundButton;

class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    final GroupSendCommonActivity activity;

    SelectAllListener(GroupSendCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.cb_state = 1;
            // The null check makes select-all do nothing before any data has loaded.
            for (int i = 0; activity.mDatas != null && i < activity.mDatas.size(); i++) {
                // Rows already selected are skipped, so no position or consumer id is added twice.
                if (!activity.Selectedposotions.contains(i + "")) {
                    activity.Selectedposotions.add(i + "");
                    activity.SelectedconsumerIds.add(activity.mDatas.get(i).getConsumer().getTId() + "");
                }
            }
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.cb_state = 0;
            activity.Selectedposotions.clear();
            activity.SelectedconsumerIds.clear();
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}
