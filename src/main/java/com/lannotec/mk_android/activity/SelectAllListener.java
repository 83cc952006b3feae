package com.lannotec.mk_android.activity;

import android.widget.CompoundButton;

class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    final GroupSendCommonActivity activity;

    SelectAllListener(GroupSendCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.cb_state = 1;
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.cb_state = 0;
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}
