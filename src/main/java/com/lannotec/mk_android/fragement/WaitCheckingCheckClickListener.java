/*
 * Marks the clicked row's position as the fragment's selected index, then rebinds the whole list.
 */
package com.lannotec.mk_android.fragement;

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
        adapter.fragment.setSelectedIndex(position);
        // All rows are rebound against the new selected index, not just the clicked one.
        adapter.fragment.adapter.notifyDataSetChanged();
    }
}
