/*
 * Click handler for a row's refused label that asks the fragment for confirm dialog type 2 at that
 * row's position.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class NowUsingRefusedClickListener implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    NowUsingRefusedClickListener(UsingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.showConfirmDialog(2, position);
    }
}
