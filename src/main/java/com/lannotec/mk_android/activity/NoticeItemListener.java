/*
 * Item event listener for SystemNoticeActivity whose click and long-click callbacks both have
 * empty bodies, so selecting a notice triggers nothing here.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

import com.lannotec.mk_android.adapter.OnItemEventListener;

class NoticeItemListener implements OnItemEventListener {
    final SystemNoticeActivity activity;

    NoticeItemListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
