/*
 * Binds each District to a list row by showing its name, and marks on the owning
 * ComeToVerfityActivity that area rows have been bound.
 */
package com.lannotec.promotion.activity;

import android.content.Context;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.adapter.ListViewHolder;
import com.lannotec.promotion.vo.District;

import java.util.List;

class AreaAdapter extends BaseListAdapter<District> {
    final ComeToVerfityActivity activity;

    AreaAdapter(ComeToVerfityActivity activity, Context mContext, List<District> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ListViewHolder holder, District itemData) {
        holder.setText(R.id.id_txt_item_wallat_title, itemData.getName());
        // This is set on every bound row, not once, so it only records that at least one area row
        // has been drawn.
        activity.areaStatus = true;
    }
}
