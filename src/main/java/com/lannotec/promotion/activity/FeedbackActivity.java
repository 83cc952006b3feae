/*
 * Collects a feedback message, a contact email and a feedback type, and submits them for the
 * logged-in company user. findViews sets FeedbackTypeListener on the radio group before it checks
 * the question button, so the listener is also told about the initial selection. onClickRight
 * submits only when both the email and the content are filled in. suggestBack shows a loading
 * dialog and posts the form to companyUser/suggestBack, and FeedbackResponseHandler handles the
 * result.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;

public class FeedbackActivity extends BaseActivity {

    private RadioGroup rdb_type;
    private EditText et_email;
    private EditText et_content;
    /**
     * Starts at 1 and is posted as suggestType. The field is package-private, and
     * FeedbackTypeListener is given this activity.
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
        // The listener must be attached before check() is called, or the initial selection below
        // would not be reported to it.
        rdb_type.setOnCheckedChangeListener(new FeedbackTypeListener(FeedbackActivity.this));
        rdb_type.check(R.id.id_rdbt_question);
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.advice_feedback));
        setmTopLeftVisible(1);
        setmTopRightVisible(1);
        setmTopLeftImage(R.mipmap.nav_back);
        setmTopRight(getString(R.string.submit));
    }

    /**
     * 左侧键处理
     */
    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    /**
     * 提交反馈
     */
    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // Both fields have to be non-empty. Whitespace counts as input, and the email format is
        // not checked here.
        if (!TextUtils.isEmpty(et_email.getText()) && !TextUtils.isEmpty(et_content.getText())) {
            suggestBack();
        } else {
            CommonUtil.showToast(FeedbackActivity.this, "有消息未输入");
        }
    }

    /**
     * 意见反馈
     */
    public void suggestBack() {
        // The dialog is shown before the request starts, and nothing in this class dismisses it.
        CommonUtil.showLoadingDialog("loading...", FeedbackActivity.this);
        RequestParams requestParams = new RequestParams();
        requestParams.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        requestParams.put("companyUserEmail", et_email.getText().toString());
        requestParams.put("suggestType", type);
        requestParams.put("content", et_content.getText().toString());
        ApiClient.postWithParams("companyUser/suggestBack?", requestParams, new FeedbackResponseHandler(FeedbackActivity.this));
    }
}
