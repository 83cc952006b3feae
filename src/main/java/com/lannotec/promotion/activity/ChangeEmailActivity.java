/*
 * Changes a company user's email after an SMS check on the number given in the "mobile" extra.
 * Send asks SMSSDK for a code for that number under country code 86, and OK submits the typed
 * code; neither click posts the email. updateCompanyUserEmail is public and not called in this
 * class. It posts the companyId preference and the typed email to the server. Results flow through
 * the SMS event handler, the countdown callback and the response handler, each created with this
 * activity.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.util.countdown.CountdownTimerHelper;

/**
 * 修改邮箱：短信验证后提交新邮箱
 */
public class ChangeEmailActivity extends BaseActivity implements View.OnClickListener {

    TextView txt_send;
    EditText et_code, et_email;
    private String mobile;
    CountdownTimerHelper mDownTimer;
    /**
     * Built during field initialization, before onCreate runs, with this activity as its argument.
     */
    Handler handler = new ChangeEmailMessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_email);
        setmTopTitle("修改邮箱");
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
        mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.id_txt_email_mobile)).setText(mobile);
        txt_send = (TextView) findViewById(R.id.id_txt_email_send);
        et_code = (EditText) findViewById(R.id.id_edt_email_code);
        et_email = (EditText) findViewById(R.id.id_edt_email);
        txt_send.setOnClickListener(this);
        findViewById(R.id.id_txt_email_ok).setOnClickListener(this);
        mDownTimer = new CountdownTimerHelper();
        mDownTimer.setListener(new ChangeEmailCodeCallback(this));
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        SMSSDK.registerEventHandler(new ChangeEmailSmsHandler(this));
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the handler registered in onCreate gets no further SMS
        // events once the activity is finishing.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_txt_email_send:
                SMSSDK.getVerificationCode("86", mobile);
                break;
            case R.id.id_txt_email_ok:
                // The code is passed as typed, even when empty; checking it is left to SMSSDK.
                SMSSDK.submitVerificationCode("86", mobile, et_code.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 修改邮箱<br>
     * companyUserId 企业用户id, email 新邮箱
     */
    public void updateCompanyUserEmail() {
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        // The stored companyId preference is sent under the name companyUserId.
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("email", et_email.getText().toString());
        ApiClient.postWithParams("companyUser/updateCompanyUserEmail?", params, new UpdateEmailHandler(this));
    }
}
