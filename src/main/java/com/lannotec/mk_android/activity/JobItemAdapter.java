/*
 * Binds each row of the picker list of existing part-time jobs, showing the job's class type in
 * parentheses followed by its title.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.vo.JobsListVo;
import com.lannotec.promotion.R;

import java.util.List;

/**
 * 我的兼职item
 */
class JobItemAdapter extends BaseRecyclerAdapter<JobsListVo.ObjectEntity>{
    final AddParttimeWorkActivity activity;

    JobItemAdapter(AddParttimeWorkActivity addParttimeWorkActivity, List list, Context context, int layoutId) {
        super(list, context, layoutId);
        this.activity=addParttimeWorkActivity;
    }

    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, final int position) {
        LinearLayout mDy_item=(LinearLayout)holder.findView(R.id.ll);
        TextView tv_job_type= (TextView) holder.findView(R.id.tv_message_type);
        ImageView im_yes = (ImageView) holder.findView(R.id.yes);

        // Reads from activity.mDatas rather than the list given to the constructor, so each row
        // reflects the activity's current data. For example, class type "A" with title "B" is
        // shown as "(A)B".
        tv_job_type.setText("("+activity.mDatas.get(position).getClassType()+")"+activity.mDatas.get(position).getTitle());
    }
}
