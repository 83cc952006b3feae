/*
 * Adds no members to RecyclerHolder. It gives BaseRecyclerAdapter in this package a distinct
 * holder type to create and cast to.
 */
package com.lannotec.mk_android.adapter;

import android.view.View;

import com.lannotec.promotion.adapter.RecyclerHolder;

/**
 * mk_android 的叫法，即 promotion 的 RecyclerHolder
 */
public class RecyclerViewHolder extends RecyclerHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
