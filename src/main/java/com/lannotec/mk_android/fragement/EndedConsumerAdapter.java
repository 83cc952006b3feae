/*
 * Binds each ended consumer of a job into a list row. A row shows name, avatar, mobile and remark,
 * and the sign-in count. When a resume exists it also shows gender, age and height. Row data come
 * from the fragment's consumers list by position, not from the list given to the adapter. The
 * sign-count label opens that consumer's sign-in record.
 */
package com.lannotec.mk_android.fragement;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.ImageUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.R;

import java.util.List;

class EndedConsumerAdapter
  extends BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity>
{
  final StoppedJZPersonManagerEndedFragment fragment;

  EndedConsumerAdapter(StoppedJZPersonManagerEndedFragment fragment, List list, Context context, int layoutId)
  {
    super(list, context, layoutId);
    this.fragment = fragment;
  }
  
  @Override
  protected void bindViewHolder(RecyclerViewHolder holder, int position)
  {
    TextView nameView = (TextView)holder.findView(R.id.id_txt_item_end_name);
    ImageView headView = (ImageView)holder.findView(R.id.id_image_item_end_head);
    ImageView genderView = (ImageView)holder.findView(R.id.id_image_item_end_gender);
    TextView ageView = (TextView)holder.findView(R.id.id_txt_item_end_age);
    TextView infoView = (TextView)holder.findView(R.id.id_txt_item_using_info);
    TextView heightView = (TextView)holder.findView(R.id.id_txt_item_end_height);
    TextView signView = (TextView)holder.findView(R.id.id_txt_item_end_sign);
    // Gender, age and height are written only when the entry has a resume object.
    if (fragment.consumers.get(position).getResume() != null)
    {
      // Sex 1 selects the male icon; every other value, 0 included, shows the female icon.
      if (fragment.consumers.get(position).getResume().getSex() == 1) {
        genderView.setImageResource(R.mipmap.bg_male);
      } else {
        genderView.setImageResource(R.mipmap.bg_female);
      }
      ageView.setText(AppUtil.nullToEmpty("" + fragment.consumers.get(position).getResume().getAge()));
      heightView.setText(AppUtil.nullToEmpty("" + fragment.consumers.get(position).getResume().getHeight()));
    }
    nameView.setText(AppUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getName()));
    infoView.setText(AppUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getMobile()) + "  " + AppUtil.nullToEmpty(fragment.consumers.get(position).getRemark()));
    // The count is framed by fixed text, so a sign count of 3 reads 签到3次.
    signView.setText("签到" + AppUtil.nullToEmpty("" + fragment.consumers.get(position).getSignCount()) + "次");
    ImageUtil.display(fragment.consumers.get(position).getConsumer().getIcon(), headView);
    // Every bind calls dismissLoading, so the loading indicator is dismissed as soon as any row is
    // bound.
    AppUtil.dismissLoading();
    // A new listener is made on each bind with this position, so a recycled row opens the record
    // of the consumer it shows now.
    signView.setOnClickListener(new SignedInRecordClickListener(this, position));
  }
}
