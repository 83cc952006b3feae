/*
 * Click handler for a row's sign label that asks the fragment for confirm dialog type 3 at that
 * row's position.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class NowUsingSignClickListener implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        adapter.fragment.showConfirmDialog(3, position);
    }

    NowUsingSignClickListener(UsingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
