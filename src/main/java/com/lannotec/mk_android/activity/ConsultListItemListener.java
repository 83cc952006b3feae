/*
 * Item-event listener for the consultation list whose click and long-click callbacks are both
 * empty, so rows react to neither gesture through it.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

import com.lannotec.mk_android.adapter.OnItemEventListener;

class ConsultListItemListener implements OnItemEventListener {
    final ConsultListActivity activity;

    ConsultListItemListener(ConsultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(View v, int position) {

    }
}
