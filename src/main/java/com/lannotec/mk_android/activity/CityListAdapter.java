/*
 * Adapter that shows each city's name in the row title view and marks the verification activity's
 * cityStatus flag whenever a row is bound.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;

import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.mk_android.adapter.CommonViewHolder;
import com.lannotec.mk_android.vo.FindCityByProvinceIdVO;
import com.lannotec.promotion.R;

import java.util.List;

class CityListAdapter extends BaseListAdapter<FindCityByProvinceIdVO.ObjectEntity> {
    final ComeToVerfityActivity activity;

    CityListAdapter(ComeToVerfityActivity activity, Context context, List<FindCityByProvinceIdVO.ObjectEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, FindCityByProvinceIdVO.ObjectEntity item) {
        holder.setText(R.id.id_txt_item_wallat_title, item.getName());
        // Only ever set to true here and never reset in this class, so once any city row is bound
        // the flag stays true.
        activity.cityStatus = true;
    }
}
