/*
 * Opens the answer screen for one consultation row. On a tap it reads the entry at the stored
 * position from the activity's mDatas. It then passes the job id, message id, asker name and
 * question text to ConsultAnswerActivity.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.view.View;

class AnswerClickListener implements View.OnClickListener {
    final ConsultQuestionAdapter adapter;
    final int position;

    AnswerClickListener(ConsultQuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("jobsId", adapter.activity.jobsId);
        // The "" + prefix turns the id into text, so this extra is stored as a String rather than
        // a number.
        intent.putExtra("jobsMessageId", "" + adapter.activity.mDatas.get(position).gettId());
        intent.putExtra("tiwenren", adapter.activity.mDatas.get(position).getConsumerName());
        intent.putExtra("wenti", adapter.activity.mDatas.get(position).getDiscription());
        intent.setClass(adapter.activity, ConsultAnswerActivity.class);
        adapter.activity.startActivity(intent);
    }
}
