/*
 * Bridges adapters written against CommonViewHolder onto the promotion base adapter. The inherited
 * convert wraps each ListViewHolder and forwards it to the abstract overload.
 */
package com.lannotec.mk_android.adapter;

import android.content.Context;

import com.lannotec.promotion.adapter.ListViewHolder;

import java.util.List;

/**
 * mk_android 的叫法，交给 promotion 的 BaseListAdapter
 */
public abstract class BaseListAdapter<T> extends com.lannotec.promotion.adapter.BaseListAdapter<T> {

    public BaseListAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public abstract void convert(CommonViewHolder holder, T item);

    @Override
    public void convert(ListViewHolder holder, T item) {
        // A new wrapper is built on every call, so anything stored on the CommonViewHolder does
        // not carry over to the next bind.
        convert(new CommonViewHolder(holder), item);
    }

    public void setData(List<T> datas) {
        setDatas(datas);
    }
}
