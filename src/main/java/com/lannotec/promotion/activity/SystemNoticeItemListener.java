/*
 * Item action listener for the notice list. Both the click and the long-click callbacks have empty
 * bodies, so tapping an item does nothing.
 */
package com.lannotec.promotion.activity;

import android.view.View;

import com.lannotec.promotion.adapter.OnItemActionListener;

class SystemNoticeItemListener implements OnItemActionListener {
    final SystemNoticeActivity activity;

    SystemNoticeItemListener(SystemNoticeActivity systemNoticeActivity) {
        this.activity = systemNoticeActivity;
    }

    @Override
    public void onItemClick(int position) {


    }

    @Override
    public void onItemLongClick(View view, int position) {


    }
}
