/*
 * Binds one consumer row in the group-send list: name, avatar, gender icon, age, mobile with
 * remark, and a selection checkbox. Selection is kept in the activity's Selectedposotions
 * collection as position strings. Each bind sets the checkbox from that collection, and
 * GroupSendCheckListener updates it when the box changes. All row data is read from the activity's
 * mDatas by position.
 */
package com.lannotec.promotion.activity;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.ImageLoaderHelper;
import com.lannotec.promotion.vo.FindConsumerInformationVO;

import java.util.List;

class GroupSendAdapter extends BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> {

	final GroupSendCommonActivity activity;

	GroupSendAdapter(GroupSendCommonActivity activity,
			List<FindConsumerInformationVO.ObjectEntity> mDatas, Context context, int layoutId) {
		super(mDatas, context, layoutId);
		this.activity = activity;
	}

	@Override
	protected void bindItem(RecyclerHolder holder, int position) {
		TextView id_txt_item_end_name = holder
				.findView(R.id.id_txt_item_end_name);
		ImageView id_image_item_end_head = holder
				.findView(R.id.id_image_item_end_head);
		ImageView id_image_item_end_gender = holder
				.findView(R.id.id_image_item_end_gender);

		TextView id_txt_item_end_age = holder
				.findView(R.id.id_txt_item_end_age);
		TextView id_txt_item_using_info = holder
				.findView(R.id.id_txt_item_using_info);

		CheckBox id_cb_item_group_send_notice_all = holder
				.findView(R.id.id_cb_item_group_send_notice_all);

		// The listener is removed before setChecked, so restoring the state of a recycled row
		// cannot fire the previous row's listener and change the selection. It is attached again
		// further down.
		id_cb_item_group_send_notice_all.setOnCheckedChangeListener(null);
		if (!activity.Selectedposotions.contains(position + "")) {
			id_cb_item_group_send_notice_all.setChecked(false);
		} else {
			id_cb_item_group_send_notice_all.setChecked(true);
		}

		// Gender and age are set only when a resume exists. A sex of 1 shows the male icon, and
		// any other value shows the female one.
		if (activity.mDatas.get(position).getResume() != null) {
			if (activity.mDatas.get(position).getResume()
					.getSex()==1) {
				id_image_item_end_gender.setImageResource(R.mipmap.bg_male);
			} else {
				id_image_item_end_gender.setImageResource(R.mipmap.bg_female);
			}

			id_txt_item_end_age.setText(CommonUtil
					.nullToEmpty(activity.mDatas.get(position)
							.getResume().getAge() + ""));
		}

		// Mobile and remark are joined by two spaces, and each is passed through nullToEmpty
		// first.
		id_txt_item_using_info.setText(CommonUtil
				.nullToEmpty(activity.mDatas.get(position).getConsumer().getMobile())
				+ "  "
				+ CommonUtil.nullToEmpty(activity.mDatas.get(position).getRemark()));

		id_cb_item_group_send_notice_all
				.setOnCheckedChangeListener(new GroupSendCheckListener(this,
						position));
		
		id_txt_item_end_name.setText(activity.mDatas.get(position).getConsumer().getName());
		
		ImageLoaderHelper.display(activity.mDatas.get(position).getConsumer().getIcon(), id_image_item_end_head);

	}
}
