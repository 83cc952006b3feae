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

    final NowJZPersonManagerUsingFragment fragment;

    @Override
    protected void bindItem(RecyclerHolder recyclerholder, int i)
    {
        TextView secondLine = (TextView)recyclerholder.findView(R.id.id_txt_item_using_name);

        TextView caption = (TextView)recyclerholder.findView(R.id.id_txt_item_using_info);

        ImageView iconTag = (ImageView)recyclerholder.findView(R.id.id_image_item_using_gender);

        ImageView iconInnerTag = (ImageView)recyclerholder.findView(R.id.id_image_item_using_head);

        TextView interTag = (TextView)recyclerholder.findView(R.id.id_txt_item_using_age);

        ImageView image = (ImageView)recyclerholder.findView(R.id.id_image_item_using_edit);
        TextView change1 = (TextView)recyclerholder.findView(R.id.id_txt_item_using_have_sended);
        TextView change2 = (TextView)recyclerholder.findView(R.id.id_txt_item_using_refuced);
        TextView changel = (TextView)recyclerholder.findView(R.id.id_txt_item_using_sign);
        TextView askEnd = (TextView)recyclerholder.findView(R.id.id_txt_item_end_sign);//表示签到多少次
        TextView mSwipeLayout = (TextView)recyclerholder.findView(R.id.id_txt_item_using_send);

        if(((ObjectEntity)fragment.consumers.get(i)).getResume() != null)
        {
            interTag.setText(CommonUtil.nullToEmpty((new StringBuilder()).append("").append(((ObjectEntity)fragment.consumers.get(i)).getResume().getAge()).toString()));
            if(((ObjectEntity)fragment.consumers.get(i)).getResume().getSex() == 1)
                iconTag.setImageResource(R.mipmap.bg_male);
            else
                iconTag.setImageResource(R.mipmap.bg_female);
        } else
        {
            interTag.setText("");
            iconTag.setImageDrawable(null);
        }
        askEnd.setText((new StringBuilder()).append("签到").append(CommonUtil.nullToEmpty((new StringBuilder()).append("").append(((ObjectEntity)fragment.consumers.get(i)).getSignCount()).toString())).append("次").toString());

        secondLine.setText(CommonUtil.nullToEmpty(((ObjectEntity)fragment.consumers.get(i)).getConsumer().getName()));
        caption.setText((new StringBuilder()).append(CommonUtil.nullToEmpty(((ObjectEntity)fragment.consumers.get(i)).getConsumer().getMobile())).append("  ").append(CommonUtil.nullToEmpty(((ObjectEntity)fragment.consumers.get(i)).getRemark())).toString());
        ImageLoaderHelper.display(((ObjectEntity)fragment.consumers.get(i)).getConsumer().getIcon(), iconInnerTag);

        image.setOnClickListener(new NowUsingEditClickListener(this, i));
        change1.setOnClickListener(new UsingSentClickListener(this, i));
        change2.setOnClickListener(new NowUsingRefusedClickListener(this, i));
        changel.setOnClickListener(new NowUsingSignClickListener(this, i));
        mSwipeLayout.setVisibility(View.INVISIBLE);
        mSwipeLayout.setOnClickListener(new NowUsingSendClickListener(this, i));
        CommonUtil.dismissLoadingDialog();
        askEnd.setOnClickListener(new SignRecordClickListener(this, i));
    }

    UsingListAdapter(NowJZPersonManagerUsingFragment fragment,
                     List list, Context context, int layoutId) {
        super(list, context, layoutId);
        this.fragment = fragment;
    }
}
