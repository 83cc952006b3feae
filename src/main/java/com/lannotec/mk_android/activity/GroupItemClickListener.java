/*
 * Item listener for GroupSendCommonActivity whose click and long-click callbacks both do nothing,
 * so tapping or holding an item has no effect through it.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

import com.lannotec.mk_android.adapter.OnItemEventListener;

class GroupItemClickListener implements OnItemEventListener {
    final GroupSendCommonActivity activity;

    GroupItemClickListener(GroupSendCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(View v, int position) {

    }
}
