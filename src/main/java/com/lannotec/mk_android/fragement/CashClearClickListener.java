/*
 * Row button listener that asks the owning adapter's fragment to show a confirmation dialog with
 * action code 4 for this row.
 */
package com.lannotec.mk_android.fragement;

import android.view.View;

class CashClearClickListener implements View.OnClickListener {
    final UsingConsumerAdapter owner;
    /**
     * Row index fixed when the listener is created.
     */
    final int position;

    CashClearClickListener(UsingConsumerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.showConfirmDialog(4, position);
    }
}
