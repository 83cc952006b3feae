/*
 * Binds each CityVo to a list row by showing its name, and marks on the owning
 * ComeToVerfityActivity that city rows have been bound.
 */
package com.lannotec.promotion.activity;

import android.content.Context;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.adapter.ListViewHolder;
import com.lannotec.promotion.vo.CityVo;

import java.util.List;

class CityAdapter extends BaseListAdapter<CityVo> {
    final ComeToVerfityActivity activity;

    CityAdapter(ComeToVerfityActivity activity, Context mContext, List<CityVo> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ListViewHolder holder, CityVo itemData) {
        holder.setText(R.id.id_txt_item_wallat_title, itemData.getName());
        // This is set again on every bound row, so it only records that at least one city row has
        // been drawn.
        activity.cityStatus = true;
    }
}
