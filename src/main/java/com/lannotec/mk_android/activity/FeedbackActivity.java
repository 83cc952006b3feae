/*
 * Collects feedback text, a contact email and a feedback type, then posts them to the server.
 * findViews attaches FeedbackTypeListener to the type group and checks the question option. The
 * right top button requires both text fields before suggestBack shows a loading indicator and
 * posts to companyUser/suggestBack, with SuggestBackHandler receiving the reply.
 */
package com.lannotec.mk_android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;

public class FeedbackActivity extends BaseActivity {
    private EditText et_content;
    private EditText et_email;
    private RadioGroup rdb_type;
    /**
     * Sent as suggestType; holds 1 until something changes it.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_feedback);
        App.getInstance().addActivity(this);
        findViews();
    }

    public void findViews() {
        initTopViews();
        et_content = (EditText) findViewById(R.id.id_edit_advice);
        et_email = (EditText) findViewById(R.id.id_edit_email);
        rdb_type = (RadioGroup) findViewById(R.id.id_rd_type);
        rdb_type.setOnCheckedChangeListener(new FeedbackTypeListener(this));
        // Checking after attaching the listener lets the listener receive the initial selection.
        rdb_type.check(R.id.id_rdbt_question);
    }

    /**
     * 意见反馈
     */
    public void suggestBack() {
        AppUtil.showLoading("loading...", this);
        RequestParams requetPrams = new RequestParams();
        // The user id sent comes from the stored "companyId" preference.
        requetPrams.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        requetPrams.put("companyUserEmail", et_email.getText().toString());
        requetPrams.put("suggestType", type);
        requetPrams.put("content", et_content.getText().toString());
        ServerClient.post("companyUser/suggestBack?", requetPrams, new SuggestBackHandler(FeedbackActivity.this));
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.advice_feedback));
        setmTopLeftVisible(1);
        setmTopRightVisible(1);
        setmTopLeftImage(R.mipmap.nav_back);
        setmTopRight(getString(R.string.submit));
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // Both fields must be non-empty; otherwise a toast appears and no request is made.
        if (!TextUtils.isEmpty(et_email.getText()) && !TextUtils.isEmpty(et_content.getText()))
            suggestBack();
        else AppUtil.showToast(this,"有消息未输入");
    }
}
