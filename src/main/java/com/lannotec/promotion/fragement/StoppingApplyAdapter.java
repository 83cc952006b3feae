/*
 * Binds each JobInfo row of StoppingApplyFragment's list: title, address and time as text, a label
 * for why the job was taken down, and a rounded type badge. position is used as an index into the
 * fragment's items field, not into the adapter's own data.
 */
package com.lannotec.promotion.fragement;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.view.RoundTextView;
import com.lannotec.promotion.vo.JobInfo;

import java.util.List;

class StoppingApplyAdapter extends BaseRecyclerAdapter<JobInfo> {
    final StoppingApplyFragment fragment;

    StoppingApplyAdapter(StoppingApplyFragment fragment, List<JobInfo> dates, Context context, int resourceId) {
        super(dates, context, resourceId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(RecyclerHolder holder, int position) {
        TextView title = (TextView) holder.findView(R.id.id_txt_item_stop_title);
        RoundTextView type = (RoundTextView) holder.findView(R.id.id_image_item_stop);
        TextView address = (TextView) holder.findView(R.id.id_txt_item_stop_address);
        TextView time = (TextView) holder.findView(R.id.id_txt_item_stop_time);
        TextView status = (TextView) holder.findView(R.id.id_txt_item_stop_status);
        // Nothing is bound while items is null, as it is right after a refresh clears it.
        if (this.fragment.items != null) {
            title.setText(CommonUtil.nullToEmpty(this.fragment.items.get(position).getTitle()));
            address.setText(CommonUtil.nullToEmpty(this.fragment.items.get(position).getAddress()));
            time.setText(CommonUtil.nullToEmpty(this.fragment.items.get(position).getTime()));
            // Status 2 shows taken down when full, 3 taken down by an administrator, and 4 taken
            // down on expiry; any other status sets no text here.
            if (this.fragment.items.get(position).getStatus() == 2) {
                status.setText("招满下架");
            } else if (this.fragment.items.get(position).getStatus() == 3) {
                status.setText("管理员下架");
            } else if (this.fragment.items.get(position).getStatus() == 4) {
                status.setText("过期下架");
            }
            if (this.fragment.items.get(position).getType() != null) {
                String typestr = CommonUtil.nullToEmpty(this.fragment.items.get(position).getType().getName());
                // Example: a two-character type name is drawn at size 15 and a four-character one
                // at 13.
                if (typestr.length() == 2) {
                    type.setTextSize(15.0f);
                } else {
                    type.setTextSize(13.0f);
                }
                type.setText(typestr);
                String color = CommonUtil.nullToEmpty(this.fragment.items.get(position).getType().getColor());
                // The colour is stored without its hash, so "FF8800" becomes "#FF8800". A blank
                // colour keeps the badge's current background, and Color.parseColor throws on a
                // value it cannot read.
                if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(color)) {
                    type.setBackgroundColor(Color.parseColor("#" + color));
                }
            } else {
                type.setTextSize(13.0f);
                type.setText("无类型");
                // A row with no type gets a fixed no-type label, size 13 and the common_gree
                // colour.
                type.setBackgroundColor(this.fragment.getResources().getColor(R.color.common_gree));
            }
            // Runs for every row bound while items is set, closing the loading dialog once rows
            // appear.
            CommonUtil.dismissLoadingDialog();
        }
    }
}
