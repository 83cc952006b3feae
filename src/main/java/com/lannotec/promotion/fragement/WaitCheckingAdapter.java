/*
 * Binds each JobInfo row of WaitCheckingFragment's list. The fragment's clickState picks the mode:
 * 0 shows the status text, while any other value hides it and shows a check image marked by
 * selectedIndex. Rows are read from the fragment's items field by position, and the type badge is
 * sized and coloured from the job's type.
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

import java.util.List;

class WaitCheckingAdapter extends BaseRecyclerAdapter<JobInfo> {
    final WaitCheckingFragment fragment;

    WaitCheckingAdapter(WaitCheckingFragment fragment, List<JobInfo> list, Context context, int resource) {
        super(list, context, resource);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(RecyclerHolder holder, int position) {
        TextView title = (TextView) holder.findView(R.id.id_txt_item_wait_check_title);
        RoundTextView type = (RoundTextView) holder.findView(R.id.id_image_item_wait_check);
        ImageView chose = (ImageView) holder.findView(R.id.id_image_item_wait_check_chose);
        TextView address = (TextView) holder.findView(R.id.id_txt_item_wait_check_address);
        TextView time = (TextView) holder.findView(R.id.id_txt_item_wait_check_time);
        TextView status = (TextView) holder.findView(R.id.id_txt_item_wait_check_status);
        // WaitCheckingStateReceiver sets clickState and also reloads the list, so rows are bound
        // again in the new mode.
        if (this.fragment.clickState == 0) {
            status.setVisibility(View.VISIBLE);
            chose.setVisibility(View.GONE);
        } else {
            status.setVisibility(View.GONE);
            chose.setVisibility(View.VISIBLE);
            // Only the row at selectedIndex shows the checked image; for example, selectedIndex 2
            // marks only the third row.
            if (this.fragment.selectedIndex == position) {
                chose.setImageResource(R.mipmap.bg_paymoney_rb_checked);
            } else {
                chose.setImageResource(R.mipmap.bg_paymoney_rb_unchecked);
            }
        }
        if (this.fragment.items != null) {
            title.setText(CommonUtil.nullToEmpty(this.fragment.items.get(position).getTitle()));
            address.setText(CommonUtil.nullToEmpty(this.fragment.items.get(position).getAddress()));
            time.setText(CommonUtil.nullToEmpty(this.fragment.items.get(position).getTime()));
            // Status 1 and every other status both show the same pending-review label.
            if (this.fragment.items.get(position).getStatus() == 1) {
                status.setText("待审核");
            } else {
                status.setText("待审核");
            }
            // A new listener is attached on each bind, so a recycled view carries this row's
            // position and not the one it was first bound with.
            chose.setOnClickListener(new WaitCheckingCheckClickListener(this, position));
            if (this.fragment.items.get(position).getType() != null) {
                String typestr = CommonUtil.nullToEmpty(this.fragment.items.get(position).getType().getName());
                // Two-character type names are drawn at 15 and all others at 13.
                if (typestr.length() == 2) {
                    type.setTextSize(15.0f);
                } else {
                    type.setTextSize(13.0f);
                }
                type.setText(typestr);
                String color = CommonUtil.nullToEmpty(this.fragment.items.get(position).getType().getColor());
                // The colour is stored without its hash, so "3399FF" becomes "#3399FF". Blank
                // keeps the current background, and Color.parseColor throws on an unreadable
                // value.
                if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(color)) {
                    type.setBackgroundColor(Color.parseColor("#" + color));
                }
            } else {
                type.setTextSize(13.0f);
                type.setText("无类型");
                // No type: a fixed label, size 13 and the common_gree colour.
                type.setBackgroundColor(this.fragment.getResources().getColor(R.color.common_gree));
            }
            // Runs for every row bound while items is set, closing the loading dialog once rows
            // show.
            CommonUtil.dismissLoadingDialog();
        }
    }
}
