/*
 * Binds each consumer record in the fragment's dataList to a row view and wires the row's action
 * views to small listener objects. Each listener stores this adapter and the row position, then
 * reaches back through the fragment field to its dataList and dialogs, so the adapter's rows and
 * fragment.dataList must stay in step. The action labels map to confirm codes 1 to 4; the edit
 * icon opens a remark popup, and the sign-count label opens a record screen.
 */
package com.lannotec.mk_android.fragement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.ImageUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.R;

import java.util.List;

class UsingListAdapter extends BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity>
{
	final NowJZPersonManagerUsingFragment fragment;

	/**
	 * dataList is a raw List handed to the base class, while bindViewHolder reads its rows from
	 * fragment.dataList.
	 */
	UsingListAdapter(NowJZPersonManagerUsingFragment fragment, List dataList, Context context, int resLayoutId)
	{
		super(dataList, context, resLayoutId);
		this.fragment = fragment;
	}


	@Override
	protected void bindViewHolder(RecyclerViewHolder holder, int position)
    {
		TextView nameText = (TextView) holder.findView(R.id.id_txt_item_using_name);
		ImageView headImage = (ImageView) holder.findView(R.id.id_image_item_using_head);
		ImageView genderImage = (ImageView) holder.findView(R.id.id_image_item_using_gender);
		TextView ageText = (TextView) holder.findView(R.id.id_txt_item_using_age);
		TextView infoText = (TextView) holder.findView(R.id.id_txt_item_using_info);
		ImageView editImage = (ImageView) holder.findView(R.id.id_image_item_using_edit);
		TextView haveSentText = (TextView) holder.findView(R.id.id_txt_item_using_have_sended);
		TextView refusedText = (TextView) holder.findView(R.id.id_txt_item_using_refuced);
		TextView signText = (TextView) holder.findView(R.id.id_txt_item_using_sign);
		TextView endSignText = (TextView) holder.findView(R.id.id_txt_item_end_sign);
		TextView sendText = (TextView) holder.findView(R.id.id_txt_item_using_send);
		// Without a resume, the age and gender views are not touched in this bind.
		if (fragment.dataList.get(position).getResume() != null)
		{
			ageText.setText(AppUtil.nullToEmpty(fragment.dataList.get(position).getResume().getAge() + ""));
			// Sex 1 shows the male icon; any other value, including 0, shows the female one.
			if (fragment.dataList.get(position).getResume().getSex() == 1)
			{
				genderImage.setImageResource(R.mipmap.bg_male);

			}
			else
			{
				genderImage.setImageResource(R.mipmap.bg_female);

			}
			
		}
		// A sign count of 5 reads as 签到5次.
		endSignText.setText("签到" + AppUtil.nullToEmpty(fragment.dataList.get(position).getSignCount() + "") + "次");
		nameText.setText(AppUtil.nullToEmpty(fragment.dataList.get(position).getConsumer().getName()));
		infoText.setText(AppUtil.nullToEmpty(fragment.dataList.get(position).getConsumer().getMobile()) + "  " + AppUtil.nullToEmpty(fragment.dataList.get(position).getRemark()));
		ImageUtil.display(fragment.dataList.get(position).getConsumer().getIcon(), headImage);

		// New listeners are made on every bind, so each one holds the position of the row this
		// holder now shows.
		editImage.setOnClickListener(new EditConsumerListener(this, position));
		haveSentText.setOnClickListener(new HaveSendClickListener(this, position));
		refusedText.setOnClickListener(new RefusedClickListener(this, position));
		signText.setOnClickListener(new NowUsingSignClickListener(this, position));
		// The send label is hidden but keeps its listener, and INVISIBLE still reserves its space
		// in the row.
		sendText.setVisibility(View.INVISIBLE);
		sendText.setOnClickListener(new SendClickListener(this, position));
		AppUtil.dismissLoading();
		endSignText.setOnClickListener(new SignRecordClickListener(this, position));
    }
}
