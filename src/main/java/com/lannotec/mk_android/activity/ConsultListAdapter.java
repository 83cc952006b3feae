/*
 * Binds each row of the consultation list, showing the item's title and a read or unread badge.
 * Items are read from the activity's mDatas, not from the list given to the constructor, so both
 * must hold the same items in the same order.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.vo.ConsultListVo;
import com.lannotec.promotion.R;

import java.util.List;

class ConsultListAdapter extends BaseRecyclerAdapter<ConsultListVo.ObjectEntity> {

    final ConsultActivity activity;

    ConsultListAdapter(ConsultActivity activity, List list, Context context, int layoutId) {
        super(list, context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, int position) {
        TextView txt_jobName = (TextView) holder.findView(R.id.item_consult_jobName);
        TextView txt_type = (TextView)holder. findView(R.id.item_consult_type);
        txt_jobName.setText(activity.mDatas.get(position).getTitle());

        // An answerType of 1 shows "read" on grey (RGB 88,88,88); any other value shows "unread"
        // on orange (RGB 254,160,54). Both use alpha 100 of 255, about 39% opacity.
        if (activity.mDatas.get(position).getAnswerType() == 1) {
            txt_type.setText("已读");
            txt_type.setBackgroundColor(Color.argb(100, 88, 88, 88));
        } else {
            txt_type.setText("未读");
            txt_type.setBackgroundColor(Color.argb(100, 254, 160, 54));
        }

    }
}
