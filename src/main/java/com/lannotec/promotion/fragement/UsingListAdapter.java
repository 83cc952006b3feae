/*
 * Binds each row of the in-use consumer list in NowJZPersonManagerUsingFragment and wires the
 * row's action views to listeners that each hold the row's position. Data is read from
 * fragment.consumers by position. Age and gender come from the resume; name, mobile number and
 * icon come from the consumer; the sign-in count comes from the record. The sent, refused, sign
 * and send views ask the fragment for confirm types 1 to 4, the edit icon opens the remark popup,
 * and the count view opens the sign-in record screen.
 */
package com.lannotec.promotion.fragement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.adapter.RecyclerHolder;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.ImageLoaderHelper;
import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

import java.util.List;

class UsingListAdapter extends BaseRecyclerAdapter<ObjectEntity> {

    /**
     * Owning fragment; its consumers list backs every row, and the click listeners reach the
     * fragment through this field.
     */
    final NowJZPersonManagerUsingFragment fragment;

    @Override
    protected void bindItem(RecyclerHolder holder, int position)
    {
        TextView name = (TextView)holder.findView(R.id.id_txt_item_using_name);

        TextView info = (TextView)holder.findView(R.id.id_txt_item_using_info);

        ImageView gender = (ImageView)holder.findView(R.id.id_image_item_using_gender);

        ImageView head = (ImageView)holder.findView(R.id.id_image_item_using_head);

        TextView age = (TextView)holder.findView(R.id.id_txt_item_using_age);

        ImageView imgEdit = (ImageView)holder.findView(R.id.id_image_item_using_edit);
        TextView txtHaveSended = (TextView)holder.findView(R.id.id_txt_item_using_have_sended);
        TextView txtRefuced = (TextView)holder.findView(R.id.id_txt_item_using_refuced);
        TextView txtSign = (TextView)holder.findView(R.id.id_txt_item_using_sign);
        TextView endSign = (TextView)holder.findView(R.id.id_txt_item_end_sign);//表示签到多少次
        TextView sendCode = (TextView)holder.findView(R.id.id_txt_item_using_send);

        // Rows are recycled, so age and gender are cleared when there is no resume; the name comes
        // from the consumer instead and is always set.
        if(fragment.consumers.get(position).getResume() != null)
        {
            age.setText(CommonUtil.nullToEmpty("" + fragment.consumers.get(position).getResume().getAge()));
            // Sex 1 gives the male icon and any other value gives the female icon.
            if(fragment.consumers.get(position).getResume().getSex() == 1)
                gender.setImageResource(R.mipmap.bg_male);
            else
                gender.setImageResource(R.mipmap.bg_female);
        } else
        {
            age.setText("");
            gender.setImageDrawable(null);
        }
        // Renders as 签到N次, meaning signed in N times; the "" prefix makes the count a string, so a
        // count of 3 gives 签到3次.
        endSign.setText("签到" + CommonUtil.nullToEmpty("" + fragment.consumers.get(position).getSignCount()) + "次");

        name.setText(CommonUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getName()));
        // Mobile number and remark are separated by two spaces, and a missing part shows as empty.
        info.setText(CommonUtil.nullToEmpty(fragment.consumers.get(position).getConsumer().getMobile()) + "  " + CommonUtil.nullToEmpty(fragment.consumers.get(position).getRemark()));
        ImageLoaderHelper.display(fragment.consumers.get(position).getConsumer().getIcon(), head);

        // Fresh listeners are set on every bind so each carries the row's current position;
        // setting a listener replaces the one a recycled view held before.
        imgEdit.setOnClickListener(new NowUsingEditClickListener(this, position));
        txtHaveSended.setOnClickListener(new UsingSentClickListener(this, position));
        txtRefuced.setOnClickListener(new NowUsingRefusedClickListener(this, position));
        txtSign.setOnClickListener(new NowUsingSignClickListener(this, position));
        // The send view is made invisible on every bind, yet still gets its listener; INVISIBLE
        // keeps its layout space, whereas GONE would not.
        sendCode.setVisibility(View.INVISIBLE);
        sendCode.setOnClickListener(new NowUsingSendClickListener(this, position));
        // The loading dialog is also dismissed whenever a row binds.
        CommonUtil.dismissLoadingDialog();
        endSign.setOnClickListener(new SignRecordClickListener(this, position));
    }

    UsingListAdapter(NowJZPersonManagerUsingFragment fragment,
                     List list, Context context, int layoutId) {
        super(list, context, layoutId);
        this.fragment = fragment;
    }
}
