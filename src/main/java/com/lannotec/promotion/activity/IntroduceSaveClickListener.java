/*
 * Saves the introduction typed in the popup. It closes the popup, copies the text into et_info and
 * then asks the activity to submit it.
 */
package com.lannotec.promotion.activity;

import android.view.View;
import android.widget.EditText;

/**
 * 弹出框保存介绍回调
 */
class IntroduceSaveClickListener implements View.OnClickListener {
    final CompanyInfoActivity activity;
    final EditText text;

    IntroduceSaveClickListener(CompanyInfoActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        // The editor's content is copied as a plain String, so any styling spans are dropped.
        activity.et_info.setText(text.getText().toString());
        activity.updateCompanyUserIntroduce();//提交给服务器
    }
}
