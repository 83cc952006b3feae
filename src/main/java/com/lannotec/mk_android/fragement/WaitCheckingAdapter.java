/*
 * Binds each job in WaitCheckingFragment.jobs to a list row. A row shows the title, district,
 * publish time and a coloured type badge, plus either a status label or a selection radio
 * depending on the fragment's clickState. Rows are drawn from fragment.jobs, clickState and
 * selectedIndex rather than the list given to the constructor. Those fragment fields must
 * therefore match the data last passed to setData.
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

class WaitCheckingAdapter extends BaseRecyclerAdapter<FindJobInformationByTypeVO.ObjectEntity> {
    final WaitCheckingFragment fragment;

    WaitCheckingAdapter(WaitCheckingFragment fragment, List datalist, Context context, int layoutid) {
        super(datalist, context, layoutid);
        this.fragment = fragment;
    }

    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, int position) {
        TextView title = (TextView) holder.findView(R.id.id_txt_item_wait_check_title);
        RoundTextView img = (RoundTextView) holder.findView(R.id.id_image_item_wait_check);
        ImageView radioView = (ImageView) holder.findView(R.id.id_image_item_wait_check_chose);
        TextView address = (TextView) holder.findView(R.id.id_txt_item_wait_check_address);
        TextView time = (TextView) holder.findView(R.id.id_txt_item_wait_check_time);
        TextView status = (TextView) holder.findView(R.id.id_txt_item_wait_check_status);
        // Mode 0 shows the status label; any other mode makes items selectable
        if (fragment.clickState == 0) {
            status.setVisibility(View.VISIBLE);
            radioView.setVisibility(View.GONE);
        } else {
            status.setVisibility(View.GONE);
            radioView.setVisibility(View.VISIBLE);
            if (fragment.selectedIndex == position) {
                radioView.setImageResource(R.mipmap.bg_paymoney_rb_checked);
            } else {
                radioView.setImageResource(R.mipmap.bg_paymoney_rb_unchecked);
            }
        }
        // With jobs null, only the visibility set above is applied, and the text views keep
        // whatever a recycled row held.
        if (fragment.jobs != null) {
            title.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getTitle()));
            address.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getDistrictName()));
            time.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getPublishTime()));
            if (fragment.jobs.get(position).getStatusType() == 1) {
                status.setText("待审核");
            } else {
                status.setText("待审核");
            }
            // A new listener is created on each bind so it captures this row's position.
            radioView.setOnClickListener(new WaitCheckingCheckClickListener(this, position));
            if (fragment.jobs.get(position).getJobsTypeVo() != null) {
                String text = AppUtil.nullToEmpty(fragment.jobs.get(position).getJobsTypeVo().getName());
                // Names of length 2 get size 15 and every other length gets 13; for example,
                // length 3 gives 13.
                if (text.length() == 2) {
                    img.setTextSize(15);
                } else {
                    img.setTextSize(13);
                }
                img.setText(text);
                String color = AppUtil.nullToEmpty(fragment.jobs.get(position).getJobsTypeVo().getColor());
                // The stored colour has no leading #, so one is prepended before Color.parseColor;
                // a blank value leaves the background unchanged.
                if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(color)) {
                    img.setBackgroundColor(Color.parseColor("#" + color));
                }
            } else {
                // A job with no type object gets a fixed no-type label in size 13 on the
                // common_gree colour.
                img.setTextSize(13);
                img.setText("无类型");
                img.setBackgroundColor(fragment.getResources().getColor(R.color.common_gree));
            }
            AppUtil.dismissLoading();
        }
    }
}
