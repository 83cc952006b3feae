/*
 * Base class for RecyclerView adapters over a list of T with a single row layout.
 * onCreateViewHolder inflates that layout into a RecyclerHolder, and onBindViewHolder casts the
 * holder back. If an item listener has been set, it attaches click and long-click listeners that
 * carry this adapter and the position. Finally the subclass fills the row in bindItem.
 */
package com.lannotec.promotion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    protected List<T> datas;
    protected Context context;
    protected int layoutId;
    OnItemActionListener itemListener;

    public BaseRecyclerAdapter(List<T> datas, Context context, int layoutId) {

        // A null list becomes an empty one; getItemCount still checks for null because setDatas
        // can store null later.
        this.datas = datas == null ? new ArrayList<T>() : datas;
        this.context = context;
        this.layoutId = layoutId;

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        bindHolder((RecyclerHolder) holder, position);
    }

    protected abstract void bindItem(RecyclerHolder holder, int position);

    public void setItemListener(OnItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Only swaps the list reference; the RecyclerView shows the change once the caller notifies
     * the adapter.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;

    }

    public void bindHolder(RecyclerHolder holder, final int position) {
        if (itemListener != null) {
            holder.getItemView().setClickable(true);
            holder.getItemView().setOnClickListener(new ItemClickListener(this, position));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, position));
        }
        bindItem(holder, position);
    }

    public RecyclerHolder createHolder(ViewGroup parent, int viewType) {

        return new RecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

}
