/*
 * Binds each consumer of an ended job into a row. The row shows the name, sign-in count, gender
 * icon, age, height, mobile number with remark, and avatar. Rows are read from fragment.dataList
 * by position. Each row's sign-count label gets a SignedRecordClickListener that carries the row
 * position.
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

class NowJZEndedConsumerAdapter extends BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> {
    final NowJZPersonManagerEndedFragment fragment;

    NowJZEndedConsumerAdapter(NowJZPersonManagerEndedFragment fragment,List list,Context context, int layoutResId) {
        super(list, context, layoutResId);
        this.fragment=fragment;
    }
    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, int position) {
        TextView title = (TextView) holder.findView(R.id.id_txt_item_end_name);
        ImageView icon = (ImageView) holder.findView(R.id.id_image_item_end_head);
        ImageView gender = (ImageView) holder.findView(R.id.id_image_item_end_gender);
        TextView age = (TextView) holder.findView(R.id.id_txt_item_end_age);
        TextView tel = (TextView) holder.findView(R.id.id_txt_item_using_info);
        TextView height = (TextView) holder.findView(R.id.id_txt_item_end_height);
        TextView sign = (TextView) holder.findView(R.id.id_txt_item_end_sign);

        // The sign count is placed inside fixed text, so a count of 3 becomes "签到3次".
        sign.setText("签到"+ AppUtil.nullToEmpty(""+fragment.dataList.get(position).getSignCount())+"次");

        // getConsumer() is used here and below without a null check, so every entry needs a
        // consumer.
        title.setText(AppUtil.nullToEmpty(fragment.dataList.get(position).getConsumer().getName()));
        // Gender, age and height are set only when a resume exists. Otherwise those views keep
        // whatever they last showed.
        if (
                fragment.dataList.get(position).getResume() != null) {
            // Sex 1 shows the male image, and every other value, including 0, shows the female
            // one.
            if (fragment.dataList.get(position).getResume().getSex() == 1)
                gender.setImageResource(R.mipmap.bg_male);
            else
                gender.setImageResource(R.mipmap.bg_female);
            age.setText(AppUtil.nullToEmpty("" + fragment.dataList.get(position).getResume().getAge()));
            height.setText(AppUtil.nullToEmpty("" + fragment.dataList.get(position).getResume().getHeight() ));
        }

        // Mobile and remark are joined by two spaces into one line, and a null part becomes empty.
        tel.setText(AppUtil.nullToEmpty(fragment.dataList.get(position).getConsumer().getMobile()) + "  " + AppUtil.nullToEmpty(fragment.dataList.get(position).getRemark()));
        ImageUtil.display(fragment.dataList.get(position).getConsumer().getIcon(), icon);
        AppUtil.dismissLoading();

        // A new listener is attached on every bind, so a click uses this row's current position.
        sign.setOnClickListener(new SignedRecordClickListener(this,position));
    }

}
