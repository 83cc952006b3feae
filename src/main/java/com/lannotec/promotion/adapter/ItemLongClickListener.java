/*
 * Forwards a long press on a recycler item to the adapter's item listener, passing the holder's
 * item view and the position captured at creation.
 */
package com.lannotec.promotion.adapter;

import android.view.View;

class ItemLongClickListener   implements View.OnLongClickListener {
    final BaseRecyclerAdapter adapter;
    final RecyclerHolder holder;
    final int position;

    ItemLongClickListener(BaseRecyclerAdapter adapter, RecyclerHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.itemListener.onItemLongClick(holder.itemView, position);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
