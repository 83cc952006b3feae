/*
 * Binds each job from the recruiting fragment's jobs list into a row with title, district, publish
 * time, a type badge and counters. The fragment's clickState picks the mode. In state 0 a row
 * shows either the new-application count or the offered/total count. In any other state it shows a
 * radio image, checked only for the fragment's selectedIndex. Nothing is bound while jobs is null,
 * which is its state just after a click-state change resets it.
 */
package com.lannotec.mk_android.fragement;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.promotion.view.RoundTextView;
import com.lannotec.mk_android.vo.FindJobInformationByTypeVO;
import com.lannotec.promotion.R;

import java.util.List;

class RecruitingListAdapter
  extends BaseRecyclerAdapter<FindJobInformationByTypeVO.ObjectEntity>
{
  final RecruitingFragment fragment;

  RecruitingListAdapter(RecruitingFragment fragment, List list, Context context, int layoutId)
  {
    super(list, context, layoutId);
    this.fragment = fragment;
  }
  
  @Override
  protected void bindViewHolder(RecyclerViewHolder holder, int position)
  {
    TextView titleView = (TextView)holder.findView(R.id.id_txt_item_recruiting_title);
    RoundTextView typeView = (RoundTextView)holder.findView(R.id.id_image_item_rescruing);
    TextView addressView = (TextView)holder.findView(R.id.id_txt_item_recruiting_address);
    TextView timeView = (TextView)holder.findView(R.id.id_txt_item_recruiting_time);
    TextView newApplicationView = (TextView)holder.findView(R.id.id_txt_item_recruiting_new);
    TextView countView = (TextView)holder.findView(R.id.id_txt_item_recruiting_num);
    ImageView choseView = (ImageView)holder.findView(R.id.id_image_item_recruiting_chose);
    if (fragment.jobs != null)
    {
      if (fragment.clickState == 0)
      {
        choseView.setVisibility(View.GONE);
        // In state 0 exactly one counter shows. With 0 new applications the offered/total count
        // appears. Otherwise, for example, 3 new applications shows "3个新申请" and the count is
        // hidden.
        if (fragment.jobs.get(position).getNewApplicationCount() == 0)
        {
          newApplicationView.setVisibility(View.GONE);
          countView.setVisibility(View.VISIBLE);
        }
        else
        {
          newApplicationView.setVisibility(View.VISIBLE);
          countView.setVisibility(View.GONE);
        }
      }
      else
      {
        // selection mode: show the radio image instead of the counters
        newApplicationView.setVisibility(View.GONE);
        countView.setVisibility(View.GONE);
        choseView.setVisibility(View.VISIBLE);
        if (fragment.selectedIndex == position) {
          choseView.setImageResource(R.mipmap.bg_paymoney_rb_checked);
        } else {
          choseView.setImageResource(R.mipmap.bg_paymoney_rb_unchecked);
        }
      }
      // The choose listener is attached in both modes and keeps this row's position.
      choseView.setOnClickListener(new RecruitingChooseClickListener(this, position));
      titleView.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getTitle()));
      addressView.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getDistrictName()));
      timeView.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getPublishTime()));
      newApplicationView.setText(fragment.jobs.get(position).getNewApplicationCount() + "个新申请");
      // Offered over total: getOfferUserCount 4 and getUserCount 10 read "4/10".
      countView.setText(fragment.jobs.get(position).getOfferUserCount() + "/" + fragment.jobs.get(position).getUserCount());
      if (fragment.jobs.get(position).getJobsTypeVo() != null)
      {
        String typeName = AppUtil.nullToEmpty(fragment.jobs.get(position).getJobsTypeVo().getName());
        // Only a two-character type name gets size 15; any other length, longer names included,
        // gets 13.
        if (typeName.length() == 2) {
          typeView.setTextSize(15.0F);
        } else {
          typeView.setTextSize(13.0F);
        }
        typeView.setText(typeName);
        String colorRemark = AppUtil.nullToEmpty(fragment.jobs.get(position).getJobsTypeVo().getColor());
        // "#" is added before parsing, so "FF8800" becomes "#FF8800". A blank value leaves the
        // background unchanged, and a string that is not a valid color makes Color.parseColor
        // throw IllegalArgumentException.
        if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(colorRemark)) {
          typeView.setBackgroundColor(Color.parseColor("#" + colorRemark));
        }
      }
      else
      {
        // Without a type object the badge gets fixed text, size and color, which also replaces
        // whatever a recycled row showed.
        typeView.setTextSize(13.0F);
        typeView.setText("无类型");
        typeView.setBackgroundColor(fragment.getResources().getColor(R.color.common_gree));
      }
      // Reached only when jobs is non-null, so a null list never dismisses the loading indicator
      // from here.
      AppUtil.dismissLoading();
    }
  }
}
