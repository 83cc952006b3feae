/*
 * Base class for ListView adapters. It keeps the item list and reports the count and the items
 * from it. In getView it obtains a ListViewHolder for the row layout, passes it with that
 * position's item to the subclass's convert, and returns the holder's root view.
 */
package com.lannotec.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base List Adapter
 * 
 * Use ListViewHolder to reuse views
 * 
 * Override convert() in subclass
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected List<T> datas;
	protected Context context;
	protected final int layoutId;
	protected LayoutInflater inflater;

	public BaseListAdapter(Context context,List<T> datas, int layoutId) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		// A null list becomes an empty one, and setDatas only mutates the list, so getCount and
		// setDatas never dereference a null field.
		this.datas = datas==null?new ArrayList<T>():datas;
		this.layoutId = layoutId;
	}

	public abstract void convert(ListViewHolder holder, T item);

	/**
	 * Copies the new items into the existing list rather than replacing the reference, then asks
	 * the attached view to redraw.
	 */
	public void setDatas(List<T> datas){
		if(this.datas!=null){
			this.datas.clear();
		}
			this.datas.addAll(datas);
		
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public T getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewHolder holder = getHolder(position, convertView, parent);
		convert(holder, getItem(position));
		return holder.getRootView();
	}

	private ListViewHolder getHolder(int position, View convertView,
			ViewGroup parent) {
		return ListViewHolder.obtain(context, convertView, parent, layoutId,position);
	}
}
