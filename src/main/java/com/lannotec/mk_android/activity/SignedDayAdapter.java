/*
 * Binds each sign-in record string into a list row. Rows are read from activity.mDatas, not from
 * the list given to the constructor. The string is split on spaces: the first part fills the day
 * text and the second fills the time text.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.promotion.R;

import java.util.List;

class SignedDayAdapter extends BaseRecyclerAdapter<String> {
    final SignedInRecordActivity activity;

    SignedDayAdapter(SignedInRecordActivity activity, List datas, Context context, int layoutId) {
        super(datas, context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, int position) {
        TextView id_txt_item_signed_day = (TextView) holder.findView(R.id.id_txt_item_signed_day);
        ImageView id_image_item_signed_status = (ImageView) holder.findView(R.id.id_image_item_signed_status);
        TextView id_txt_item_signed_time = (TextView) holder.findView(R.id.id_txt_item_signed_time);
        // Each entry needs at least one space. "day time" yields split[0] = "day" and split[1] =
        // "time", while a string with no space gives a one-element array and split[1] throws.
        String[] split = activity.mDatas.get(position).split(" ");
        id_txt_item_signed_day.setText(split[0]);
        id_txt_item_signed_time.setText(split[1]);
    }
}
