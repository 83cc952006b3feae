/*
 * List adapter that shows one title per row, read from the activity's listMoneyTyle.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;

import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.mk_android.adapter.CommonViewHolder;
import com.lannotec.mk_android.vo.TitleVO;
import com.lannotec.promotion.R;

import java.util.List;

class ParttimeTitleAdapter extends BaseListAdapter<TitleVO> {
    final AddParttimeWorkActivity activity;

    ParttimeTitleAdapter(AddParttimeWorkActivity addParttimeWorkActivity, Context context, List<TitleVO> mDatas, int mLayoutId) {

        super(context, mDatas, mLayoutId);
        activity = addParttimeWorkActivity;
    }

    @Override
    public void convert(CommonViewHolder holder, TitleVO bean) {
        // The text comes from activity.listMoneyTyle at the holder's position, not from the bean
        // passed in, so that list has to line up with the adapter's own data.
        holder.setText(R.id.id_txt_item_wallat_title, activity.listMoneyTyle.get(holder.getPosition()).getTitle());
    }
}
