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
    protected void bindItem(RecyclerHolder recyclerholder, int i) {
        TextView secondLine = (TextView) recyclerholder.findView(R.id.id_txt_item_signed_name);
        TextView caption = (TextView) recyclerholder.findView(R.id.id_txt_item_signed_info);

        ImageView iconTag = (ImageView) recyclerholder.findView(R.id.id_image_item_signed_gender);

        ImageView iconInnerTag = (ImageView) recyclerholder.findView(R.id.id_image_item_signed_head);

        TextView interTag = (TextView) recyclerholder.findView(R.id.id_txt_item_signed_age);

        if(((ObjectEntity)fragment.consumers.get(i)).getResume() != null)
        {
            interTag.setText(CommonUtil.nullToEmpty((new StringBuilder()).append("").append(((ObjectEntity)fragment.consumers.get(i)).getResume().getAge()).toString()));
            if(((ObjectEntity)fragment.consumers.get(i)).getResume().getSex() == 1)
                iconTag.setImageResource(R.mipmap.bg_male);
            else
                iconTag.setImageResource(R.mipmap.bg_female);
            secondLine.setText(CommonUtil.nullToEmpty(((ObjectEntity)fragment.consumers.get(i)).getResume().getName()));
        } else
        {
            interTag.setText("");
            iconTag.setImageDrawable(null);
            secondLine.setText("");
        }
        caption.setText((new StringBuilder()).append(CommonUtil.nullToEmpty(((ObjectEntity)fragment.consumers.get(i)).getConsumer().getMobile())).append("  ").append(CommonUtil.nullToEmpty(((ObjectEntity)fragment.consumers.get(i)).getRemark())).toString());
        ImageLoaderHelper.display(((ObjectEntity)fragment.consumers.get(i)).getConsumer().getIcon(), iconInnerTag);
        CommonUtil.dismissLoadingDialog();
    }

    SignedListAdapter(NowJZPersonManagerSignedFragment fragment,
                      List list, Context context, int layoutId) {
        super(list, context, layoutId);
        this.fragment = fragment;
    }
}
