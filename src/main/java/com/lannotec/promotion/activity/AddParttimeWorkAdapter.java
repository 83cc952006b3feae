/*
 * List adapter that fills each row's title view with the name of a money type for the owning
 * activity.
 */
package com.lannotec.promotion.activity;

import android.content.Context;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.adapter.ListViewHolder;
import com.lannotec.promotion.vo.MoneyType;

import java.util.List;

class AddParttimeWorkAdapter extends BaseListAdapter<MoneyType> {
	final AddParttimeWorkActivity activity;

	AddParttimeWorkAdapter(AddParttimeWorkActivity activity, Context context, List<MoneyType> list,
			int layoutId) {
		super(context, list, layoutId);
		this.activity = activity;
	}

	@Override
	public void convert(ListViewHolder holder, MoneyType item) {
		// The name comes from the activity's listMoneyTyle at the holder's position, not from
		// item, so that list must stay in the adapter's order.
		holder.setText(R.id.id_txt_item_wallat_title,
				activity.listMoneyTyle.get(holder.getPosition()).getName());
	}
}
