/*
 * Binds each stopped job into a row showing the title, district, publish time and a status label
 * chosen by status type. The round icon shows the job type name on that type's hex colour. Rows
 * are read from fragment.jobs by position, not from the list passed to the constructor.
 */
package com.lannotec.mk_android.fragement;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.promotion.view.RoundTextView;
import com.lannotec.mk_android.vo.FindJobInformationByTypeVO;
import com.lannotec.promotion.R;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.List;

class JobStatusAdapter extends BaseRecyclerAdapter<FindJobInformationByTypeVO.ObjectEntity> {
    final StoppingApplyFragment fragment;

    JobStatusAdapter(StoppingApplyFragment fragment, List list, Context context, int layoutResId) {
        super(list, context, layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, int position) {
        TextView title = (TextView) holder.findView(R.id.id_txt_item_stop_title);
        RoundTextView icon = (RoundTextView) holder.findView(R.id.id_image_item_stop);
        TextView info = (TextView) holder.findView(R.id.id_txt_item_stop_address);
        TextView time = (TextView) holder.findView(R.id.id_txt_item_stop_time);
        TextView status = (TextView) holder.findView(R.id.id_txt_item_stop_status);
        // When fragment.jobs is null, nothing is set on the row and the loading indicator is not
        // dismissed.
        if (fragment.jobs != null) {
            title.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getTitle()));
            info.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getDistrictName()));
            time.setText(AppUtil.nullToEmpty(fragment.jobs.get(position).getPublishTime()));
            // Status types 2, 3 and 4 each map to their own label. Any other type sets empty text,
            // so a reused row does not keep an old label.
            if (fragment.jobs.get(position).getStatusType() == 2)
                status.setText("招满下架");
            else if (fragment.jobs.get(position).getStatusType() == 3)
                status.setText("管理员下架");
            else if (fragment.jobs.get(position).getStatusType() == 4)
                status.setText("过期下架");
            else
                status.setText("");

            if (fragment.jobs.get(position).getJobsTypeVo() != null) {
                String titleInfo = AppUtil.nullToEmpty(fragment.jobs.get(position).getJobsTypeVo().getName());
                // A two-character type name is drawn at size 15 and any other length at 13. For
                // example, a four-character name gets 13.
                if (titleInfo.length() == 2)
                    icon.setTextSize(15);
                else
                    icon.setTextSize(13);
                icon.setText(titleInfo);
                String color = AppUtil.nullToEmpty(fragment.jobs.get(position).getJobsTypeVo().getColor());
                // The stored colour has no leading '#', so one is added. A blank colour leaves the
                // background unchanged. Color.parseColor throws IllegalArgumentException for a
                // value that is not a valid colour.
                if (!TextUtils.isBlank(color))
                    icon.setBackgroundColor(Color.parseColor("#" + color));
            } else {
                // A job without a type shows fixed placeholder text on the common_gree colour.
                icon.setTextSize(13);
                icon.setText("无类型");
                icon.setBackgroundColor(fragment.getResources().getColor(R.color.common_gree));
            }

            // The loading indicator is dismissed each time a row is bound while jobs is non-null.
            AppUtil.dismissLoading();
        }
    }
}
