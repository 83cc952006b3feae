/*
 * Binds one consumer row of the group-send list from activity.mDatas. It shows the name, avatar,
 * mobile and remark, plus gender and age when a resume exists. Its checkbox reflects the
 * activity's Selectedposotions list. A ConsumerCheckListener built for this position writes
 * changes back to that list, so selection lives in the activity and survives view recycling.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.ImageUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.R;

import java.util.List;

class GroupSendAdapter extends BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> {
    final GroupSendCommonActivity activity;

    GroupSendAdapter(GroupSendCommonActivity activity, List<FindConsumerInformationVO.ObjectEntity> mDatas, Context mContext, int mLayoutId) {
        super(mDatas, mContext, mLayoutId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, final int position) {
        TextView id_txt_item_end_name = (TextView) holder.findView(R.id.id_txt_item_end_name);           //名称
        ImageView id_image_item_end_head = (ImageView) holder.findView(R.id.id_image_item_end_head);
        ImageView id_image_item_end_gender = (ImageView) holder.findView(R.id.id_image_item_end_gender);     //性别
        TextView id_txt_item_end_age = (TextView) holder.findView(R.id.id_txt_item_end_age);        //年龄
        TextView id_txt_item_using_info = (TextView) holder.findView(R.id.id_txt_item_using_info);      //电话
        CheckBox id_cb_item_group_send_notice_all = (CheckBox) holder.findView(R.id.id_cb_item_group_send_notice_all);      //复选框
        // The previous listener is detached before setChecked, otherwise restoring a recycled
        // checkbox would fire that listener and add or remove another row's consumer id.
        id_cb_item_group_send_notice_all.setOnCheckedChangeListener(null);
        // Selection is kept by position as text, so row 3 shows checked when the list contains
        // "3".
        if (!activity.Selectedposotions.contains(position + "")) {//未被选中状态
            id_cb_item_group_send_notice_all.setChecked(false);
        } else {
            id_cb_item_group_send_notice_all.setChecked(true);
        }
        // Gender and age are set only when the entry has a resume.
        if (activity.mDatas.get(position).getResume() != null) {


            // A sex value of 1 shows the male icon, and every other value shows the female one.
            if (activity.mDatas.get(position).getResume().getSex() == 1) {
                id_image_item_end_gender.setImageResource(R.mipmap.bg_male);
            } else {
                id_image_item_end_gender.setImageResource(R.mipmap.bg_female);
            }
            // The age is turned into text by concatenation before nullToEmpty is applied.
            id_txt_item_end_age.setText(AppUtil.nullToEmpty("" + activity.mDatas.get(position).getResume().getAge()));
        }
        // Mobile and remark each pass through nullToEmpty and are joined with two spaces.
        id_txt_item_using_info.setText(AppUtil.nullToEmpty(activity.mDatas.get(position).getConsumer().getMobile()) + "  " + AppUtil
                .nullToEmpty(activity.mDatas.get(position).getRemark()));
        // The listener is attached only after setChecked above, so binding a row never changes the
        // selection lists.
        id_cb_item_group_send_notice_all.setOnCheckedChangeListener(new ConsumerCheckListener(this, position));

        id_txt_item_end_name.setText(activity.mDatas.get(position).getConsumer().getName());
        ImageUtil.display(activity.mDatas.get(position).getConsumer().getIcon(), id_image_item_end_head);
    }
}
