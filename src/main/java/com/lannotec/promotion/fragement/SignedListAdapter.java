/*
 * Binds each row of the signed-consumer list in NowJZPersonManagerSignedFragment. Row data is read
 * from fragment.consumers by position, so that list must hold an entry at every bound position.
 * Name, age and gender come from the resume when there is one and are blanked otherwise. The info
 * line joins the mobile number and the remark, and the avatar is loaded from the consumer's icon.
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

class SignedListAdapter extends BaseRecyclerAdapter<ObjectEntity> {

    final NowJZPersonManagerSignedFragment fragment;

    @Override
    protected void bindItem(RecyclerHolder holder, int position) {
        TextView name = (TextView) holder.findView(R.id.id_txt_item_signed_name);
        TextView info = (TextView) holder.findView(R.id.id_txt_item_signed_info);

        ImageView gender = (ImageView) holder.findView(R.id.id_image_item_signed_gender);

        ImageView head = (ImageView) holder.findView(R.id.id_image_item_signed_head);

        TextView age = (TextView) holder.findView(R.id.id_txt_item_signed_age);

        // Rows are recycled, so the else branch clears age, gender and name; without it, a row
        // with no resume would still show the previous consumer's values.
        if(fragment.consumers.get(position).getResume() != null)
        {
            // Joining with "" makes the age a string first, so nullToEmpty always receives a
            // non-null value here.
            age.setText(CommonUtil.nullToEmpty("" + fragment.consumers.get(position).getResume().getAge()));
            // Sex 1 shows the male icon; every other value, including 0, shows the female icon.
            if(fragment.consumers.get(position).getResume().getSex() == 1)
                gender.setImageResource(R.mipmap.bg_male);
            else
                gender.setImageResource(R.mipmap.bg_female);
            name.setText(CommonUtil.nullToEmpty(fragment.consumers.get(position).getResume().getName()));
        } else
        {
            age.setText("");
            gender.setImageDrawable(null);
            name.setText("");
        }
        // The mobile number and remark are joined with two spaces, and a missing part becomes
        // empty, so a mobile number with no remark ends in two trailing spaces.
        info.setText(CommonUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getMobile()) + "  " + CommonUtil.nullToEmpty(fragment.consumers.get(position).getRemark()));
        ImageLoaderHelper.display(fragment.consumers.get(position).getConsumer().getIcon(), head);
        // The loading dialog is dismissed on each row bind as well as in the response handler.
        CommonUtil.dismissLoadingDialog();
    }

    SignedListAdapter(NowJZPersonManagerSignedFragment fragment,
                      List list, Context context, int layoutId) {
        super(list, context, layoutId);
        this.fragment = fragment;
    }
}
