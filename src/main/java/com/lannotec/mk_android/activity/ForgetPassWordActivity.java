/*
 * Resets a forgotten password in steps checked by SMS. The code button first checks the phone
 * format locally, then posts the number to companyUser/validateMobile; ValidateMobileHandler gets
 * the reply together with that number. The confirm button requires both password fields to match
 * before it submits the typed code through SMSSDK, whose events go to SmsEventHandler. The Handler
 * field and the CountDownHelper listener are also bound to this activity. updatePassword posts the
 * phone number and the new password to companyUser/updatePassByCode.
 */
package com.lannotec.mk_android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.smssdk.SMSSDK;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.PhoneValidator;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.net.countdown.CountDownHelper;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.promotion.R;

/**
 * 忘记密码
 */
public class ForgetPassWordActivity extends Activity implements View.OnClickListener {
    /**
     * Fields without private are package-visible, so the helper classes in this package that are
     * constructed with this activity can read them.
     */
    EditText phoneEdit;
    EditText codeEdit;
    EditText passwordEdit;
    private EditText confirmPasswordEdit;
    Button sendCodeButton;
    private Button okButton;
    private ImageView backButton;
    CountDownHelper smsHelper;

    // 处理短信验证回调
    Handler handler = new SmsHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        setContentView(R.layout.activity_forget_pass_word);
        App.getInstance().addActivity(this);
        // Created before initViews, because initViews attaches its listener.
        smsHelper = new CountDownHelper();
        initViews();
    }

    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.edt_phone_num);
        codeEdit = (EditText) findViewById(R.id.edt_verificat_code);
        passwordEdit = (EditText) findViewById(R.id.edt_regist_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.edt_confirm_password);
        sendCodeButton = (Button) findViewById(R.id.btn_verificat_code);
        okButton = (Button) findViewById(R.id.btn_ok);
        backButton = (ImageView) findViewById(R.id.top_left_btn);
        backButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        smsHelper.setListener(new CountDownCallback(this));

        // The SDK is initialised and the event handler registered once per onCreate; onDestroy
        // removes the handler again.
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        SMSSDK.registerEventHandler(new SmsEventHandler(this));
    }


    /**
     * 验证用户是否存在
     */
    private void validateMobile(final String phonenumber) {
        RequestParams requetPrams = new RequestParams();
        requetPrams.add("mobile", phonenumber);
        ServerClient.post("companyUser/validateMobile", requetPrams, new ValidateMobileHandler(ForgetPassWordActivity.this, phonenumber));
    }

    /**
     * 更新密码
     */
    final void updatePassword() {
        RequestParams requestParams = new RequestParams();
        // Reads the fields at call time, so it sends whatever is typed then. The verification code
        // is not part of this request.
        requestParams.put("mobile", phoneEdit.getText().toString());
        requestParams.put("newPwd", passwordEdit.getText().toString());
        ServerClient.post("companyUser/updatePassByCode?", requestParams, new ForgetPasswordHandler(ForgetPassWordActivity.this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verificat_code: // 获取验证码
                String phone = phoneEdit.getText().toString();
                if (PhoneValidator.isValidPhone(phone)) {
                    validateMobile(phone);
                } else {
                    AppUtil.showToast(this, "手机号格式不做正确");
                }
                break;

            case R.id.btn_ok: //确定
                // A mismatch stops here, so no code is submitted. Matching but empty passwords
                // still pass this check.
                if (!passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
                    AppUtil.showToast(this, "两次输入的密码不一样");
                    break;
                }
                // Passes "86" as the country code argument together with the typed phone number
                // and code; the result arrives asynchronously through the registered
                // SmsEventHandler.
                SMSSDK.submitVerificationCode("86", phoneEdit.getText().toString(), codeEdit.getText().toString());
                break;

            case R.id.top_left_btn:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so SmsEventHandler, which holds this activity,
        // receives no more SDK events after the screen is gone.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }
}
