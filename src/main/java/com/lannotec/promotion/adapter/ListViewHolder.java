package com.lannotec.promotion.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the root view of a list row and caches its child views by id
 * in a SparseArray to avoid repeated findViewById calls.
 */
public class ListViewHolder {

	private final SparseArray<View> views;//存储ListViewItemView

	private int position;

	private View rootView;

	private ListViewHolder(Context ctx, ViewGroup parent, int layoutId,
			int position) {
		this.position = position;
		this.views = new SparseArray<View>();
		rootView = LayoutInflater.from(ctx).inflate(layoutId, parent, false);
		// The tag lets obtain() get this holder back when the row view is recycled.
		rootView.setTag(this);
	}

	public static ListViewHolder obtain(Context ctx, View convertView,
                                        ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ListViewHolder(ctx, parent, layoutId, position);
		} else {
			// A recycled convertView must have been built by this class, or the cast fails.
			return (ListViewHolder) convertView.getTag();
		}
	}

	public View getRootView() {
		return rootView;
	}

	/**
	 * 通过view的id来获取对应的控件 如果没有则加入views
	 * 
	 * @param viewId
	 * @return 返回一个控件
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = rootView.findViewById(viewId);
			// A null from findViewById is stored too, and SparseArray reads it as absent, so that
			// lookup repeats on every call.
			views.put(viewId, view);
		}
		return (T) view;
	}

	public ListViewHolder setText(int viewId, String value) {
		// Throws ClassCastException if viewId is not a TextView.
		TextView view = findView(viewId);
		view.setText(value);
		return this;
	}

	public int getPosition() {
		return position;

	}
}
