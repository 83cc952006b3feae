/*
 * Binds each JobInfo row of the recruiting list, reading jobs from the fragment rather than from
 * the adapter's own list. The fragment's clickState chooses the row form: 0 shows either a
 * new-application count or a joined/recruit ratio, while any other value hides both and shows a
 * check icon that follows selectedIndex. Every bound row also gets its title, address, time and a
 * coloured type badge, and its icon taps go to CheckClickListener.
 */
package com.lannotec.promotion.fragement;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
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

    RecruitingAdapter(RecruitingFragment fragment, List list, Context context, int layoutId)
    {
        super(list, context, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(RecyclerHolder holder, int position)
    {
        TextView title = (TextView)holder.findView(R.id.id_txt_item_recruiting_title);
        RoundTextView type = (RoundTextView)holder.findView(R.id.id_image_item_rescruing);
        TextView address = (TextView)holder.findView(R.id.id_txt_item_recruiting_address);
        TextView time = (TextView)holder.findView(R.id.id_txt_item_recruiting_time);
        TextView newApply = (TextView)holder.findView(R.id.id_txt_item_recruiting_new);
        TextView joinCount = (TextView)holder.findView(R.id.id_txt_item_recruiting_num);
        ImageView chose = (ImageView)holder.findView(R.id.id_image_item_recruiting_chose);
        // With jobs null nothing is bound, and a recycled view keeps whatever it last showed.
        if (fragment.jobs != null)
        {
            if (fragment.clickState == 0)
            {
                chose.setVisibility(View.GONE);
                // Exactly one count view is shown: new applications when there are any, otherwise
                // the joined/recruit ratio.
                if (fragment.jobs.get(position).getNewApplyCount() == 0)
                {
                    newApply.setVisibility(View.GONE);
                    joinCount.setVisibility(View.VISIBLE);
                } else
                {
                    newApply.setVisibility(View.VISIBLE);
                    joinCount.setVisibility(View.GONE);
                }
            } else
            {
                newApply.setVisibility(View.GONE);
                joinCount.setVisibility(View.GONE);
                chose.setVisibility(View.VISIBLE);
                // Only the row at selectedIndex gets the checked image; CheckClickListener changes
                // the index and redraws all rows.
                if (fragment.selectedIndex == position)
                    chose.setImageResource(R.mipmap.bg_paymoney_rb_checked);
                else
                    chose.setImageResource(R.mipmap.bg_paymoney_rb_unchecked);
            }
            // Attached in both modes, but in mode 0 the icon is GONE and receives no taps.
            chose.setOnClickListener(new CheckClickListener(RecruitingAdapter.this, position));
            title.setText(CommonUtil.nullToEmpty(fragment.jobs.get(position).getTitle()));
            address.setText(CommonUtil.nullToEmpty(fragment.jobs.get(position).getAddress()));
            time.setText(CommonUtil.nullToEmpty(fragment.jobs.get(position).getTime()));
            newApply.setText(fragment.jobs.get(position).getNewApplyCount() + "\u4E2A\u65B0\u7533\u8BF7");
            // Shown as joined over recruit, e.g. 3 joined of 10 wanted reads "3/10".
            joinCount.setText(fragment.jobs.get(position).getJoinedCount() + "/" + fragment.jobs.get(position).getRecruitCount());
            if (fragment.jobs.get(position).getJobType() != null)
            {
                String typeName = CommonUtil.nullToEmpty(fragment.jobs.get(position).getJobType().getName());
                // Two-character type names use the larger size 15; every other length uses 13.
                if (typeName.length() == 2)
                    type.setTextSize(15F);
                else
                    type.setTextSize(13F);
                type.setText(typeName);
                String color = CommonUtil.nullToEmpty(fragment.jobs.get(position).getJobType().getColor());
                // The colour is expected without '#', e.g. "FF8800" becomes "#FF8800"; text that
                // is not a valid colour makes Color.parseColor throw IllegalArgumentException. An
                // empty colour leaves the previous background.
                if (!TextUtils.isEmpty(color))
                    type.setBackgroundColor(Color.parseColor("#" + color));
            } else
            {
                // A job with no type gets a fixed label at size 13 on the common_gree background.
                type.setTextSize(13F);
                type.setText("\u65E0\u7C7B\u578B");
                type.setBackgroundColor(fragment.getResources().getColor(R.color.common_gree));
            }
            // Runs on each bind that has data, so the loading dialog closes once rows are drawn.
            CommonUtil.dismissLoadingDialog();
        }
    }
}
