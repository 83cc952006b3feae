/*
 * Asks the using-list fragment to show its confirm dialog with action type 1 for the captured row.
 * The dialog handles what happens next.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class UsingHaveSendedClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingHaveSendedClickListener(UsingConsumerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showConfirmDialog(1, this.position);
    }
}
