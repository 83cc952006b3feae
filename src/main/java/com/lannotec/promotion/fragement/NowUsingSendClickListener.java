/*
 * Click handler for a row's send label that asks the fragment for confirm dialog type 4 at that
 * row's position.
 */
package com.lannotec.promotion.fragement;

import android.view.View;

class NowUsingSendClickListener implements View.OnClickListener {

    final UsingListAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        adapter.fragment.showConfirmDialog(4, position);
    }

    NowUsingSendClickListener(UsingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
