/*
 * Binds the name of each job-type entry into the title text view of the row layout it is given.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;

import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.mk_android.adapter.CommonViewHolder;
import com.lannotec.mk_android.vo.findJobTypeVO;
import com.lannotec.promotion.R;

import java.util.List;

/**
 * 期望兼职适配器
 */
class JobTypeAdapter extends BaseListAdapter<findJobTypeVO.ObjectEntity> {
    final AddParttimeWorkActivity activity;

    /**
     * context, datas and layoutResId go unchanged to the base adapter; the layout must contain
     * id_txt_item_wallat_title, which convert writes into.
     */
    JobTypeAdapter(AddParttimeWorkActivity addParttimeWorkActivity, Context context, List datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void convert(CommonViewHolder holder, findJobTypeVO.ObjectEntity entity) {
        holder.setText(R.id.id_txt_item_wallat_title,entity.getName());
    }
}
