/*
 * ViewHolder that caches child views by id in a SparseArray. findView searches the row's view tree
 * once for each id that is found and afterwards returns the cached view, cast unchecked to the
 * caller's type.
 */
package com.lannotec.promotion.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected final SparseArray<View> views = new SparseArray<View>();

    public RecyclerHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = this.rootView.findViewById(viewId);
            views.put(viewId, view);

        }
        return (T) view;
    }
    public View getItemView() {
        return rootView;
    }
}
