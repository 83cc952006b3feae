/*
 * Callbacks for a row click or long click, identified by adapter position.
 */
package com.lannotec.promotion.adapter;

import android.view.View;

public interface OnItemActionListener {
    void onItemClick(int position);

    void onItemLongClick(View view, int position);
}
