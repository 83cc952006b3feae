/*
 * Opens the fragment's remark popup for the consumer at the captured row, passing that consumer's
 * id.
 */
package com.lannotec.promotion.fragement;

import android.view.View;


class UsingEditClickListener implements View.OnClickListener {
    final UsingConsumerAdapter adapter;
    final int position;

    UsingEditClickListener(UsingConsumerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the row is bound and is looked up in the fragment's list at
        // click time.
        this.adapter.fragment.showRemarkPopup(this.adapter.fragment.consumers.get(this.position).getConsumer().getTId());
    }
}
