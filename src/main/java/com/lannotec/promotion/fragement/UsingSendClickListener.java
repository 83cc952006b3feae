/*
 * Asks the using-list fragment to show its confirm dialog with action type 4 for the captured row
 * position.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class UsingSendClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingSendClickListener(UsingConsumerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showConfirmDialog(4, this.position);
    }
}
