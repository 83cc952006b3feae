/*
 * Click handler for a row's edit icon in UsingListAdapter that opens the fragment's remark popup
 * for that row's consumer id.
 */
package com.lannotec.promotion.fragement;

import android.view.View;


class NowUsingEditClickListener implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        // The position is fixed when the row is bound and indexes the fragment's consumers list at
        // click time.
        adapter.fragment.showRemarkPopup(adapter.fragment.consumers.get(position).getConsumer().getTId());
    }

    NowUsingEditClickListener(UsingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
