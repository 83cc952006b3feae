/*
 * Adapter that shows each district's name in the row title view and marks the verification
 * activity's areaStatus flag whenever a row is bound.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;

import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.mk_android.adapter.CommonViewHolder;
import com.lannotec.mk_android.vo.FindDistrictByCityIdVO;
import com.lannotec.promotion.R;

import java.util.List;

class DistrictListAdapter extends BaseListAdapter<FindDistrictByCityIdVO.ObjectEntity> {
    final ComeToVerfityActivity activity;

    DistrictListAdapter(ComeToVerfityActivity activity, Context context, List<FindDistrictByCityIdVO.ObjectEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, FindDistrictByCityIdVO.ObjectEntity item) {
        holder.setText(R.id.id_txt_item_wallat_title, item.getName());
        // Only ever set to true here and never reset in this class, so once any district row is
        // bound the flag stays true.
        activity.areaStatus = true;
    }
}
