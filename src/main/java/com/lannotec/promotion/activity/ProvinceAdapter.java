/*
 * Binds each ProvinceVo to a list row by showing its name, and marks on the owning
 * ComeToVerfityActivity that province rows have been bound.
 */
package com.lannotec.promotion.activity;

import android.content.Context;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.adapter.ListViewHolder;
import com.lannotec.promotion.vo.ProvinceVo;

import java.util.List;

class ProvinceAdapter extends BaseListAdapter<ProvinceVo> {
    final ComeToVerfityActivity activity;

    ProvinceAdapter(ComeToVerfityActivity activity, Context mContext, List<ProvinceVo> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ListViewHolder holder, ProvinceVo itemData) {
        holder.setText(R.id.id_txt_item_wallat_title, itemData.getName());
        // This runs for every row the list binds, so the flag only tells that at least one
        // province row has been drawn.
        activity.provinceStatus = true;

    }
}
