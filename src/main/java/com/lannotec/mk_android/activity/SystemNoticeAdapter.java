/*
 * Binds each notice row from activity.notices rather than the adapter's own list, showing the
 * content and the first ten characters of its creation-time string.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.vo.infoVo;
import com.lannotec.promotion.R;

import java.util.List;

class SystemNoticeAdapter extends BaseRecyclerAdapter<infoVo.ObjectEntity> {
    final SystemNoticeActivity activity;

    SystemNoticeAdapter(SystemNoticeActivity activity, List data, Context context, int layoutId) {
        super(data, context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, int position) {
        TextView tv_message_content = (TextView) holder.findView(R.id.tv_message_content);
        TextView tv_message_time = (TextView) holder.findView(R.id.tv_message_time);
        // The position indexes activity.notices, so that list must stay in step with the adapter's
        // item count.
        tv_message_content.setText(activity.notices.get(position).getContent());
        // substring(0, 10) requires a creation string of at least ten characters; longer ones are
        // cut to their first ten, and shorter ones throw.
        tv_message_time.setText(activity.notices.get(position).getCreateAtStr().substring(0, 10));
    }
}
