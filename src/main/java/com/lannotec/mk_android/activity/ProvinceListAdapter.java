/*
 * Adapter that shows each province's name in the row title view and marks the verification
 * activity's provinceStatus flag whenever a row is bound.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;

import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.mk_android.adapter.CommonViewHolder;
import com.lannotec.mk_android.vo.findAllProvinceVO;
import com.lannotec.promotion.R;

import java.util.List;

class ProvinceListAdapter extends BaseListAdapter<findAllProvinceVO.ObjectEntity> {
    final ComeToVerfityActivity activity;

    ProvinceListAdapter(ComeToVerfityActivity activity, Context context, List<findAllProvinceVO.ObjectEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, findAllProvinceVO.ObjectEntity item) {
        holder.setText(R.id.id_txt_item_wallat_title, item.getName());
        // Only ever set to true here and never reset in this class, so once any province row is
        // bound the flag stays true.
        activity.provinceStatus = true;
    }
}
