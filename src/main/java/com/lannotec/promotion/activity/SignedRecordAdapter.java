/*
 * Adapter that shows each sign-in entry as a day and a time.
 */
package com.lannotec.promotion.activity;

import android.content.Context;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;

import java.util.List;

class SignedRecordAdapter extends BaseRecyclerAdapter<String> {
    final SignedInRecordActivity activity;

    SignedRecordAdapter(SignedInRecordActivity activity, List datas, Context context, int layoutId) {
        super(datas, context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void bindItem(RecyclerHolder holder, int position) {
        TextView txt_day = holder.findView(R.id.id_txt_item_signed_day);
        TextView txt_time = holder.findView(R.id.id_txt_item_signed_time);
        // Binds from the activity's mDatas, not the constructor's list, and splits on spaces: "A
        // B" shows A as the day and B as the time, and any later parts are dropped.
        String[] split = activity.mDatas.get(position).split(" ");
        txt_day.setText(split[0]);
        txt_time.setText(split[1]);
    }
}
