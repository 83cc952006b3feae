/*
 * Binds each consultation row from the activity's mDatas rather than from the list handed to the
 * superclass. It fills in the asker name and question and joins every answer into one reply block.
 * It also attaches an AnswerClickListener for that position to the row's button and rewrites the
 * activity's total-count label. Because rows are read from activity.mDatas, that list must hold
 * every position the adapter asks to bind.
 */
package com.lannotec.mk_android.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.adapter.RecyclerViewHolder;
import com.lannotec.mk_android.vo.ConsultListInToVo;
import com.lannotec.promotion.R;

import java.util.List;

class ConsultQuestionAdapter extends BaseRecyclerAdapter<ConsultListInToVo.ObjectEntity> {
    final ConsultListActivity activity;

    ConsultQuestionAdapter(ConsultListActivity activity, List<ConsultListInToVo.ObjectEntity> mDatas, Context mContext, int mLayoutId) {
        super(mDatas, mContext, mLayoutId);
        this.activity = activity;
    }


    @Override
    protected void bindViewHolder(RecyclerViewHolder holder, final int position) {
        TextView contact_askName = (TextView) holder.findView(R.id.contact_askName);
        TextView contact_problem = (TextView) holder.findView(R.id.contact_problem);
        TextView answor = (TextView) holder.findView(R.id.answor);
        ImageView button = (ImageView) holder.findView(R.id.button);
        //将当前的数据塞进布局里的控件
        contact_askName.setText(activity.mDatas.get(position).getConsumerName());
        contact_problem.setText(activity.mDatas.get(position).getDiscription());
        List<ConsultListInToVo.ObjectEntity.answersEntity> consult = activity.mDatas.get(position).getAnswers();
        // Each answer adds the reply prefix, its content and a newline. For example, answers "A"
        // and "B" give prefix+"A\n"+prefix+"B\n".
        String replyText = "";
        if (consult != null) {
            for (int i = 0; i < consult.size(); i++) {
                replyText = replyText + "企业回复：" + consult.get(i).getContent() + "\n";

            }
        }
        // The text stays empty only when there are no answers (null or empty list), and then the
        // view is hidden. Otherwise the substring drops the single trailing newline, so the
        // example above ends in "B" with no blank last line.
        if (!"".equals(replyText)) {
            answor.setVisibility(View.VISIBLE);
            answor.setText(replyText.substring(0, replyText.length() - 1));
        } else {
            answor.setVisibility(View.GONE);
        }

        button.setOnClickListener(new AnswerClickListener(this, position));
        // This is rewritten on every bind, so the label shows the size of mDatas when a row was
        // last drawn.
        activity.tv_totle.setText("共有" + activity.mDatas.size() + "条咨询");
    }
}
