/*
 * Adapts the promotion recycler base to the names used here. Holder creation wraps the base
 * holder's item view in a RecyclerViewHolder, and binding casts back to that type for the abstract
 * bindViewHolder.
 */
package com.lannotec.mk_android.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lannotec.promotion.adapter.RecyclerHolder;

import java.util.List;

/**
 * mk_android 的叫法，交给 promotion 的 BaseRecyclerAdapter
 */
public abstract class BaseRecyclerAdapter<T> extends com.lannotec.promotion.adapter.BaseRecyclerAdapter<T> {

    public BaseRecyclerAdapter(List<T> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    protected abstract void bindViewHolder(RecyclerViewHolder holder, int position);

    @Override
    protected void bindItem(RecyclerHolder holder, int position) {
        // The cast relies on createHolder below returning a RecyclerViewHolder. A subclass that
        // overrides createHolder with another holder type would fail here with ClassCastException.
        bindViewHolder((RecyclerViewHolder) holder, position);
    }

    @Override
    public RecyclerHolder createHolder(ViewGroup parent, int viewType) {
        // The base holder is used to obtain the item view, which is then wrapped in a new
        // RecyclerViewHolder.
        return new RecyclerViewHolder(super.createHolder(parent, viewType).getItemView());
    }

    public void setOnItemEventListener(OnItemEventListener listener) {
        setItemListener(listener);
    }

    public void setData(List<T> datas) {
        setDatas(datas);
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
