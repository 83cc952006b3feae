package com.lannotec.promotion.fragement;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.view.RoundTextView;
import com.lannotec.promotion.vo.JobInfo;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.List;

class RecruitingAdapter extends BaseRecyclerAdapter<JobInfo>
{
    final RecruitingFragment fragment;

    RecruitingAdapter(RecruitingFragment recruitingfragment, List list, Context context, int i)
    {
        super(list, context, i);
        fragment = recruitingfragment;
    }

    @Override
    protected void bindItem(RecyclerHolder recyclerholder, int i)
    {
        TextView textview = (TextView)recyclerholder.findView(R.id.id_txt_item_recruiting_title);
        RoundTextView roundtextview = (RoundTextView)recyclerholder.findView(R.id.id_image_item_rescruing);
        TextView textview1 = (TextView)recyclerholder.findView(R.id.id_txt_item_recruiting_address);
        TextView textview2 = (TextView)recyclerholder.findView(R.id.id_txt_item_recruiting_time);
        TextView textview3 = (TextView)recyclerholder.findView(R.id.id_txt_item_recruiting_new);
        TextView textview4 = (TextView)recyclerholder.findView(R.id.id_txt_item_recruiting_num);
        ImageView imageview = (ImageView)recyclerholder.findView(R.id.id_image_item_recruiting_chose);
        if (fragment.jobs != null)
        {
            if (fragment.clickState == 0)
            {
                imageview.setVisibility(8);
                if (((JobInfo)fragment.jobs.get(i)).getNewApplyCount() == 0)
                {
                    textview3.setVisibility(8);
                    textview4.setVisibility(0);
                } else
                {
                    textview3.setVisibility(0);
                    textview4.setVisibility(8);
                }
            } else
            {
                textview3.setVisibility(8);
                textview4.setVisibility(8);
                imageview.setVisibility(0);
                if (fragment.selectedIndex == i)
                    imageview.setImageResource(R.mipmap.bg_paymoney_rb_checked);
                else
                    imageview.setImageResource(R.mipmap.bg_paymoney_rb_unchecked);
            }
            imageview.setOnClickListener(new CheckClickListener(RecruitingAdapter.this, i));
            textview.setText(CommonUtil.nullToEmpty(((JobInfo)fragment.jobs.get(i)).getTitle()));
            textview1.setText(CommonUtil.nullToEmpty(((JobInfo)fragment.jobs.get(i)).getAddress()));
            textview2.setText(CommonUtil.nullToEmpty(((JobInfo)fragment.jobs.get(i)).getTime()));
            textview3.setText((new StringBuilder()).append(((JobInfo)fragment.jobs.get(i)).getNewApplyCount()).append("\u4E2A\u65B0\u7533\u8BF7").toString());
            textview4.setText((new StringBuilder()).append(((JobInfo)fragment.jobs.get(i)).getJoinedCount()).append("/").append(((JobInfo)fragment.jobs.get(i)).getRecruitCount()).toString());
            if (((JobInfo)fragment.jobs.get(i)).getJobType() != null)
            {
                String s = CommonUtil.nullToEmpty(((JobInfo)fragment.jobs.get(i)).getJobType().getName());
                if (s.length() == 2)
                    roundtextview.setTextSize(15F);
                else
                    roundtextview.setTextSize(13F);
                roundtextview.setText(s);
                String s1 = CommonUtil.nullToEmpty(((JobInfo)fragment.jobs.get(i)).getJobType().getColor());
                if (!TextUtils.isEmpty(s1))
                    roundtextview.setBackgroundColor(Color.parseColor((new StringBuilder()).append("#").append(s1).toString()));
            } else
            {
                roundtextview.setTextSize(13F);
                roundtextview.setText("\u65E0\u7C7B\u578B");
                roundtextview.setBackgroundColor(fragment.getResources().getColor(R.color.common_gree));
            }
            CommonUtil.dismissLoadingDialog();
        }
    }
}
