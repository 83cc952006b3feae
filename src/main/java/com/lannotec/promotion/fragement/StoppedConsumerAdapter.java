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

    StoppedConsumerAdapter(StoppedJZPersonManagerEndedFragment stoppedjzpersonmanagerendedfragment, List list, Context context, int i)
    {
        super(list, context, i);
        fragment = stoppedjzpersonmanagerendedfragment;
    }

    @Override
    protected void bindItem(RecyclerHolder recyclerholder, int i)
    {
        TextView textview = (TextView)recyclerholder.findView(R.id.id_txt_item_end_name);
        ImageView imageview = (ImageView)recyclerholder.findView(R.id.id_image_item_end_head);
        ImageView imageview1 = (ImageView)recyclerholder.findView(R.id.id_image_item_end_gender);
        TextView textview1 = (TextView)recyclerholder.findView(R.id.id_txt_item_end_age);
        TextView textview2 = (TextView)recyclerholder.findView(R.id.id_txt_item_using_info);
        TextView textview3 = (TextView)recyclerholder.findView(R.id.id_txt_item_end_height);
        TextView textview4 = (TextView)recyclerholder.findView(R.id.id_txt_item_end_sign);
        if (((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getResume() != null)
        {
            if (((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getResume().getSex() == 1)
                imageview1.setImageResource(R.mipmap.bg_male);
            else
                imageview1.setImageResource(R.mipmap.bg_female);
            textview1.setText(CommonUtil.nullToEmpty((new StringBuilder()).append("").append(((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getResume().getAge()).toString()));
            textview3.setText(CommonUtil.nullToEmpty((new StringBuilder()).append("").append(((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getResume().getHeight()).toString()));
        }
        textview.setText(CommonUtil.nullToEmpty(((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getConsumer().getName()));
        textview2.setText((new StringBuilder()).append(CommonUtil.nullToEmpty(((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getConsumer().getMobile())).append("  ").append(CommonUtil.nullToEmpty(((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getRemark())).toString());
        textview4.setText((new StringBuilder()).append("\u7B7E\u5230").append(CommonUtil.nullToEmpty((new StringBuilder()).append("").append(((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getSignCount()).toString())).append("\u6B21").toString());
        ImageLoaderHelper.display(((FindConsumerInformationVO.ObjectEntity)fragment.consumers.get(i)).getConsumer().getIcon(), imageview);
        CommonUtil.dismissLoadingDialog();
        textview4.setOnClickListener(new SignedInRecordClickListener(StoppedConsumerAdapter.this, i));
    }
}
