/*
 * Binds one row of the ended-consumer list owned by NowJZPersonManagerEndedFragment. Each bind
 * reads the entry at the row's position from the fragment's consumers list, not from the adapter's
 * own data, so that list must hold at least as many entries as the adapter reports. It fills in
 * the sign count, name, gender, age, height, mobile with remark, and avatar. It then attaches a
 * click listener to the sign-count text, built from this adapter and the row position.
 */
package com.lannotec.promotion.fragement;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.ImageLoaderHelper;
import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

import java.util.List;

class EndedConsumerAdapter extends BaseRecyclerAdapter<ObjectEntity> {
    /**
     * Owning fragment. Its consumers list is the data read on every bind.
     */
    final NowJZPersonManagerEndedFragment fragment;

    EndedConsumerAdapter(NowJZPersonManagerEndedFragment fragment, List datas, Context context, int layoutId) {
        super(datas, context, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(RecyclerHolder holder, int position) {
        TextView name = (TextView) holder.findView(R.id.id_txt_item_end_name);
        ImageView head = (ImageView) holder.findView(R.id.id_image_item_end_head);
        ImageView gender = (ImageView) holder.findView(R.id.id_image_item_end_gender);
        TextView age = (TextView) holder.findView(R.id.id_txt_item_end_age);
        TextView info = (TextView) holder.findView(R.id.id_txt_item_using_info);
        TextView height = (TextView) holder.findView(R.id.id_txt_item_end_height);
        TextView sign = (TextView) holder.findView(R.id.id_txt_item_end_sign);
        // The count is turned into text by appending "", so a count of 3 shows the fixed prefix,
        // then "3", then the fixed suffix.
        sign.setText("签到" + CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getSignCount() + "") + "次");
        name.setText(CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getConsumer().getName()));
        // The resume may be absent. In that case gender, age and height are not set, and those
        // views keep whatever they showed last.
        if (this.fragment.consumers.get(position).getResume() != null) {
            // Sex 1 selects the male icon. Every other value selects the female icon.
            if (this.fragment.consumers.get(position).getResume().getSex() == 1) {
                gender.setImageResource(R.mipmap.bg_male);
            } else {
                gender.setImageResource(R.mipmap.bg_female);
            }
            age.setText(CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getResume().getAge() + ""));
            height.setText(CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getResume().getHeight() + ""));
        }
        // Mobile and remark are joined with two spaces, and each goes through nullToEmpty first.
        info.setText(CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getConsumer().getMobile()) + "  " + CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getRemark()));
        ImageLoaderHelper.display(this.fragment.consumers.get(position).getConsumer().getIcon(), head);
        CommonUtil.dismissLoadingDialog();
        // A new listener is created on every bind, so it captures the position this holder
        // currently shows.
        sign.setOnClickListener(new NowJZPersonEndedRecordClickListener(this, position));
    }
}
