/*
 * Binds each consumer row of the ended-job person list from the fragment's consumers list. A row
 * shows resume details when present, then the name, the mobile with the remark, a sign-in count
 * label and the avatar. Tapping the sign-in label opens that consumer's sign-in records through
 * SignedInRecordClickListener.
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
import com.lannotec.promotion.vo.FindConsumerInformationVO;

import java.util.List;

class StoppedConsumerAdapter extends BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity>
{
    final StoppedJZPersonManagerEndedFragment fragment;

    StoppedConsumerAdapter(StoppedJZPersonManagerEndedFragment fragment, List list, Context context, int layoutId)
    {
        super(list, context, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(RecyclerHolder holder, int position)
    {
        TextView name = (TextView)holder.findView(R.id.id_txt_item_end_name);
        ImageView head = (ImageView)holder.findView(R.id.id_image_item_end_head);
        ImageView gender = (ImageView)holder.findView(R.id.id_image_item_end_gender);
        TextView age = (TextView)holder.findView(R.id.id_txt_item_end_age);
        TextView info = (TextView)holder.findView(R.id.id_txt_item_using_info);
        TextView height = (TextView)holder.findView(R.id.id_txt_item_end_height);
        TextView sign = (TextView)holder.findView(R.id.id_txt_item_end_sign);
        // With no resume, the gender, age and height views are not touched, so a recycled row can
        // keep the previous consumer's values.
        if (fragment.consumers.get(position).getResume() != null)
        {
            // Sex 1 shows the male icon; every other value shows the female icon.
            if (fragment.consumers.get(position).getResume().getSex() == 1)
                gender.setImageResource(R.mipmap.bg_male);
            else
                gender.setImageResource(R.mipmap.bg_female);
            // Joining with "" turns the value into text first, so the string given to nullToEmpty
            // is never null; e.g. age 22 shows "22".
            age.setText(CommonUtil.nullToEmpty("" + fragment.consumers.get(position).getResume().getAge()));
            height.setText(CommonUtil.nullToEmpty("" + fragment.consumers.get(position).getResume().getHeight()));
        }
        name.setText(CommonUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getName()));
        // Mobile and remark are joined by two spaces, and either one being null shows as empty
        // text.
        info.setText(CommonUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getMobile()) + "  " + CommonUtil.nullToEmpty(fragment.consumers.get(position).getRemark()));
        sign.setText("\u7B7E\u5230" + CommonUtil.nullToEmpty("" + fragment.consumers.get(position).getSignCount()) + "\u6B21");
        ImageLoaderHelper.display(fragment.consumers.get(position).getConsumer().getIcon(), head);
        // Runs on each bind, so the loading dialog closes once rows appear.
        CommonUtil.dismissLoadingDialog();
        sign.setOnClickListener(new SignedInRecordClickListener(StoppedConsumerAdapter.this, position));
    }
}
