/*
 * Binds each signed-person row of a RecyclerView with a name, age and gender icon from the item's
 * resume, mobile and remark text, and the consumer's icon loaded into the head image. Row data is
 * read by position from the owning fragment's dataList, not from the list given to the base
 * adapter, so the two must stay in step. Binding any row also dismisses the app's loading
 * indicator.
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

class NowJZSignedAdapter extends BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> {
    final NowJZPersonManagerSignedFragment fragment;

    NowJZSignedAdapter(NowJZPersonManagerSignedFragment fragment, List datalist, Context context, int layoutid) {
        super(datalist, context, layoutid);
        this.fragment = fragment;
    }

    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, int position) {
        TextView name = (TextView) holder.findView(R.id.id_txt_item_signed_name);
        ImageView headImg = (ImageView) holder.findView(R.id.id_image_item_signed_head);
        ImageView genderImg = (ImageView) holder.findView(R.id.id_image_item_signed_gender);
        TextView age = (TextView) holder.findView(R.id.id_txt_item_signed_age);
        TextView info = (TextView) holder.findView(R.id.id_txt_item_signed_info);
        // Without a resume, the age, gender icon and name views are not set for this row; only the
        // info text and head image are.
        if (fragment.dataList.get(position).getResume() != null) {
            age.setText(AppUtil.nullToEmpty(fragment.dataList.get(position).getResume().getAge() + ""));
            // A sex of 1 selects the male icon, and any other value, such as 0 or 2, selects the
            // female one.
            if (fragment.dataList.get(position).getResume().getSex() == 1) {
                genderImg.setImageResource(R.mipmap.bg_male);
            } else {
                genderImg.setImageResource(R.mipmap.bg_female);
            }
            name.setText(AppUtil.nullToEmpty(fragment.dataList.get(position).getResume().getName()));
        }
        // Info reads as the mobile, two spaces, then the remark, so a remark of "new" gives
        // "<mobile>  new".
        info.setText(AppUtil.nullToEmpty(fragment.dataList.get(position).getConsumer().getMobile()) + "  " + AppUtil.nullToEmpty(fragment.dataList.get(position).getRemark()));
        ImageUtil.display(fragment.dataList.get(position).getConsumer().getIcon(), headImg);
        AppUtil.dismissLoading();
    }
}
