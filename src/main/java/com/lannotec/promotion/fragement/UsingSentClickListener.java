/*
 * Click handler for a row's sent label that asks the fragment for confirm dialog type 1 at that
 * row's position.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class UsingSentClickListener implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        adapter.fragment.showConfirmDialog(1, position);
    }

    UsingSentClickListener(UsingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
