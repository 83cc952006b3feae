/*
 * Adapts a list of JobType values to list rows, writing one title text per row, and keeps the
 * activity passed at construction.
 */
package com.lannotec.promotion.activity;

import android.content.Context;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.adapter.ListViewHolder;
import com.lannotec.promotion.vo.JobType;

import java.util.List;

class JobTypeAdapter extends BaseListAdapter<JobType> {
	final AddParttimeWorkActivity activity;

	JobTypeAdapter(AddParttimeWorkActivity activity, Context context, List datas, int layoutId) {
		super(context, datas, layoutId);
		this.activity = activity;
	}

	@Override
	public void convert(ListViewHolder holder, JobType bean) {
		// The holder caches the title view by id, so rebinding a recycled row skips the view
		// lookup.
		holder.setText(R.id.id_txt_item_wallat_title, bean.getName());
	}
}
