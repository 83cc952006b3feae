/*
 * Binds one row of the using list in StoppedJZPersonManagerUsingFragment, reading each entry by
 * position from the fragment's consumers list. It fills in gender, age, name, mobile with remark,
 * sign count and avatar. It then attaches one listener per action view, each holding this adapter
 * and the row position. The edit icon opens the remark popup. The sent, refused and sign texts
 * open the fragment's confirm dialog with types 1, 2 and 3, and the send text opens it with type
 * 4. The sign-count text opens the signed-in record screen.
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

class UsingConsumerAdapter extends BaseRecyclerAdapter<ObjectEntity> {
    /**
     * Read through adapter.fragment by every listener created in bindItem.
     */
    final StoppedJZPersonManagerUsingFragment fragment;

    UsingConsumerAdapter(StoppedJZPersonManagerUsingFragment fragment, List datas, Context context, int layoutId) {
        super(datas, context, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(RecyclerHolder holder, int position) {
        TextView name = (TextView) holder.findView(R.id.id_txt_item_using_name);
        ImageView head = (ImageView) holder.findView(R.id.id_image_item_using_head);
        ImageView gender = (ImageView) holder.findView(R.id.id_image_item_using_gender);
        TextView age = (TextView) holder.findView(R.id.id_txt_item_using_age);
        TextView info = (TextView) holder.findView(R.id.id_txt_item_using_info);
        ImageView imgEdit = (ImageView) holder.findView(R.id.id_image_item_using_edit);
        TextView txtHaveSended = (TextView) holder.findView(R.id.id_txt_item_using_have_sended);
        TextView txtRefuced = (TextView) holder.findView(R.id.id_txt_item_using_refuced);
        TextView txtSign = (TextView) holder.findView(R.id.id_txt_item_using_sign);
        TextView endSign = (TextView) holder.findView(R.id.id_txt_item_end_sign);
        TextView sendCode=(TextView) holder.findView(R.id.id_txt_item_using_send);
        // Without a resume, gender and age are left as the recycled view last showed them.
        if (this.fragment.consumers.get(position).getResume() != null) {
            // Sex 1 gives the male icon. Any other value, including 0, gives the female icon.
            if (this.fragment.consumers.get(position).getResume().getSex() == 1) {
                gender.setImageResource(R.mipmap.bg_male);
            } else {
                gender.setImageResource(R.mipmap.bg_female);
            }
            age.setText(CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getResume().getAge() + ""));
        }
        name.setText(CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getConsumer().getName()));
        info.setText(CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getConsumer().getMobile()) + "  " + CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getRemark()));
        // A sign count of 2 becomes the fixed prefix, then "2", then the fixed suffix, because
        // appending "" turns the number into text.
        endSign.setText("签到" + CommonUtil.nullToEmpty(this.fragment.consumers.get(position).getSignCount() + "") + "次");
        ImageLoaderHelper.display(this.fragment.consumers.get(position).getConsumer().getIcon(), head);
        CommonUtil.dismissLoadingDialog();
        // Listeners are rebuilt on every bind so each one captures the current position. A
        // recycled holder therefore never acts on an old row index.
        imgEdit.setOnClickListener(new UsingEditClickListener(this, position));
        txtHaveSended.setOnClickListener(new UsingHaveSendedClickListener(this, position));
        txtRefuced.setOnClickListener(new UsingRefusedClickListener(this, position));
        txtSign.setOnClickListener(new UsingSignClickListener(this, position));
        sendCode.setOnClickListener(new UsingSendClickListener(this, position));
        // The send view keeps its listener but is hidden. INVISIBLE still reserves its layout
        // space, unlike GONE.
        sendCode.setVisibility(View.INVISIBLE);
        endSign.setOnClickListener(new UsingSignedRecordClickListener(this, position));
    }
}
