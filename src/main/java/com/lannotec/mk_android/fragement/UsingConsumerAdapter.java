/*
 * Binds each consumer now working on a job into a row and wires the row's action views. Each
 * listener is built with this adapter and the row position, so it can reach the fragment's
 * consumers list. A row shows name, avatar, mobile plus remark, and sign-in count. When a resume
 * exists it also shows gender and age.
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

class UsingConsumerAdapter
  extends BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity>
{
  final StoppedJZPersonManagerUsingFragment fragment;

  UsingConsumerAdapter(StoppedJZPersonManagerUsingFragment fragment, List list, Context context, int layoutId)
  {
    super(list, context, layoutId);
    this.fragment = fragment;
  }
  
  @Override
  protected void bindViewHolder(RecyclerViewHolder holder, int position)
  {
    TextView nameView = (TextView)holder.findView(R.id.id_txt_item_using_name);
    ImageView headView = (ImageView)holder.findView(R.id.id_image_item_using_head);
    ImageView genderView = (ImageView)holder.findView(R.id.id_image_item_using_gender);
    TextView ageView = (TextView)holder.findView(R.id.id_txt_item_using_age);
    TextView infoView = (TextView)holder.findView(R.id.id_txt_item_using_info);
    ImageView editView = (ImageView)holder.findView(R.id.id_image_item_using_edit);
    TextView haveSendedView = (TextView)holder.findView(R.id.id_txt_item_using_have_sended);
    TextView refusedView = (TextView)holder.findView(R.id.id_txt_item_using_refuced);
    TextView signView = (TextView)holder.findView(R.id.id_txt_item_using_sign);
    TextView signCountView = (TextView)holder.findView(R.id.id_txt_item_end_sign);
    TextView sendView = (TextView)holder.findView(R.id.id_txt_item_using_send);
    // Gender and age are set only when a resume exists. Sex 1 picks the male icon and any other
    // value picks the female one.
    if (fragment.consumers.get(position).getResume() != null)
    {
      if (fragment.consumers.get(position).getResume().getSex() == 1) {
        genderView.setImageResource(R.mipmap.bg_male);
      } else {
        genderView.setImageResource(R.mipmap.bg_female);
      }
      ageView.setText(AppUtil.nullToEmpty("" + fragment.consumers.get(position).getResume().getAge()));
    }
    nameView.setText(AppUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getName()));
    infoView.setText(AppUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getMobile()) + "  " + AppUtil.nullToEmpty(fragment.consumers.get(position).getRemark()));
    // A sign count of 2 reads 签到2次. Tapping this label opens the sign-in record through
    // UsingSignedRecordClickListener.
    signCountView.setText("签到" + AppUtil.nullToEmpty("" + fragment.consumers.get(position).getSignCount()) + "次");
    ImageUtil.display(fragment.consumers.get(position).getConsumer().getIcon(), headView);
    // Every bind dismisses the loading indicator, so it closes once any row is bound.
    AppUtil.dismissLoading();
    // Listeners are made again on every bind, so each holds the current position and not the one a
    // recycled row had before.
    editView.setOnClickListener(new UsingConsumerClickListener(this, position));
    haveSendedView.setOnClickListener(new CashClearClickListener(this, position));
    refusedView.setOnClickListener(new CancelClickListener(this, position));
    signView.setOnClickListener(new SignClickListener(this, position));
    sendView.setOnClickListener(new RemarkClickListener(this, position));
    // INVISIBLE hides the send view but keeps its space in the layout, unlike GONE; an invisible
    // view gets no taps.
    sendView.setVisibility(View.INVISIBLE);
    signCountView.setOnClickListener(new UsingSignedRecordClickListener(this, position));
  }
}
