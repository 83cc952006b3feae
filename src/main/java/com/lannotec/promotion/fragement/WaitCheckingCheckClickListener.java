/*
 * Click handler fixed to one list row: clicking stores that row's position as the fragment's
 * selected index, then refreshes the fragment's list.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class WaitCheckingCheckClickListener implements View.OnClickListener {
    final WaitCheckingAdapter adapter;
    final int position;

    WaitCheckingCheckClickListener(WaitCheckingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.setSelectedIndex(this.position);
        // A full refresh rebinds every row, so the previously selected row also redraws.
        this.adapter.fragment.adapter.notifyDataSetChanged();
    }
}
