/*
 * Binds each consult row in ConsultActivity's RecyclerView, showing the job name and a read or
 * unread badge.
 */
package com.lannotec.promotion.activity;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.vo.JobsMessageVO;

import java.util.List;

/**
 * recyclerview 适配器
 */
class ConsultListAdapter extends BaseRecyclerAdapter<JobsMessageVO> {
    final ConsultActivity activity;

    ConsultListAdapter(ConsultActivity activity, List list, Context context, int layoutId) {
        super(list, context, layoutId);
        this.activity = activity;
    }

    /**
     * Row data is read from activity.mDatas, not from the list handed to the constructor.
     */
    @Override
    protected void bindItem(RecyclerHolder holder, int position) {
        TextView item_consult_type = (TextView) holder.findView(R.id.item_consult_type);
        TextView item_consult_jobName = (TextView) holder.findView(R.id.item_consult_jobName);
        item_consult_jobName.setText(activity.mDatas.get(position).getJobName());
        // Status 1 shows 已读 on a translucent grey background. Any other status shows 未读 on
        // translucent orange. Both backgrounds use an alpha of 100 out of 255.
        if (activity.mDatas.get(position).getStatus() == 1) {
            item_consult_type.setText("已读");
            item_consult_type.setBackgroundColor(Color.argb(100, 88, 88, 88));
        } else {
            item_consult_type.setText("未读");
            item_consult_type.setBackgroundColor(Color.argb(100, 254, 160, 54));
        }
    }
}
