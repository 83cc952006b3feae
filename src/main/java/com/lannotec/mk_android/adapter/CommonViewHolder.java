/*
 * Wraps a promotion ListViewHolder and forwards setText and getPosition to it. setText returns the
 * wrapper, not the inner holder, so chained calls keep this type.
 */
package com.lannotec.mk_android.adapter;

import com.lannotec.promotion.adapter.ListViewHolder;

/**
 * mk_android 的叫法，交给 promotion 的 ListViewHolder
 */
public class CommonViewHolder {
    private final ListViewHolder holder;

    CommonViewHolder(ListViewHolder holder) {
        this.holder = holder;
    }

    public CommonViewHolder setText(int viewId, String value) {
        holder.setText(viewId, value);
        return this;
    }

    public int getPosition() {
        return holder.getPosition();
    }
}
