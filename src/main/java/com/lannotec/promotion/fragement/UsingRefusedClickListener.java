/*
 * Asks the using-list fragment to show its confirm dialog with action type 2 for the captured row
 * position.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class UsingRefusedClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingRefusedClickListener(UsingConsumerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showConfirmDialog(2, this.position);
    }
}
