/*
 * Recycler adapter that fills each notice row with the notice content and the first ten characters
 * of its time. Rows are bound by position from the activity's notices list, not from the list
 * passed to the superclass, so both lists must hold the same items in the same order.
 */
package com.lannotec.promotion.activity;

import android.content.Context;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.vo.SystemNotice;

import java.util.List;

class SystemNoticeAdapter extends BaseRecyclerAdapter<SystemNotice> {
    final SystemNoticeActivity activity;

    SystemNoticeAdapter(SystemNoticeActivity systemNoticeActivity, List<SystemNotice> noticeList, Context context, int layoutId) {
        super(noticeList, context, layoutId);
        activity = systemNoticeActivity;
    }

    @Override
    protected void bindItem(RecyclerHolder holder, int pos) {
        TextView tv_message_content = (TextView) holder
                .findView(R.id.tv_message_content);
        TextView tv_message_time = (TextView) holder
                .findView(R.id.tv_message_time);

        // The time string must have at least 10 characters, or substring throws while the row is
        // bound.
        tv_message_content.setText(activity.notices.get(pos).getContent());
        // 只显示时间的前10个字符（日期部分）
        tv_message_time.setText(activity.notices.get(pos).getTime().substring(0, 10));
    }
}
