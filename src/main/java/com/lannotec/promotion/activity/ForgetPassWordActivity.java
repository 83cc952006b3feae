/*
 * Resets a forgotten password through SMS verification. It extends Activity directly, so it hides
 * the window title itself. The code button checks the phone format with PhoneValidator, then
 * validateMobile posts the number to companyUser/validateMobile and passes the result to
 * SendCodeResponseHandler. The OK button requires the two password fields to match, then submits
 * the typed code to SMSSDK for country code "86". SMSSDK reports back through the SmsEventHandler
 * registered in initViews. updatePassword posts the phone number and new password, but nothing in
 * this class calls it.
 */
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.net.PhoneValidator;
import com.lannotec.promotion.util.countdown.CountdownTimerHelper;
import com.lannotec.promotion.util.CommonUtil;

public class ForgetPassWordActivity extends Activity implements View.OnClickListener {

    EditText etPhone;
    EditText etVerifyCode;
    EditText etPassword;
    private EditText etConfirmPassword;
    Button btnVerifyCode;
    private Button btnOk;
    private ImageView btnBack;
    CountdownTimerHelper smsHelper;
    /**
     * Built together with the activity instance, before onCreate runs, and given this activity.
     */
    Handler handler = new SmsCodeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or Android throws an
        // exception.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_forget_pass_word);
        App.getInstance().addActivity(this);
        // Has to exist before initViews, because initViews attaches its countdown listener.
        smsHelper = new CountdownTimerHelper();
        initViews();
    }

    @Override
    protected void onDestroy() {
        /**注销短信注册 */
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    private void initViews() {
        etPhone = (EditText) findViewById(R.id.edt_phone_num);
        etVerifyCode = (EditText) findViewById(R.id.edt_verificat_code);
        etPassword = (EditText) findViewById(R.id.edt_regist_password);
        etConfirmPassword = (EditText) findViewById(R.id.edt_confirm_password);

        btnVerifyCode = (Button) findViewById(R.id.btn_verificat_code);
        btnOk = (Button) findViewById(R.id.btn_ok);
        btnBack = (ImageView) findViewById(R.id.top_left_btn);
        btnBack.setOnClickListener(this);
        btnVerifyCode.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        smsHelper.setListener(new ForgetPasswordCountdownListener(this));
        // The SDK is initialized before the event handler is registered and before any onClick can
        // submit a code.
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        EventHandler eh = new SmsEventHandler(this);
        SMSSDK.registerEventHandler(eh);
    }

    private void validateMobile(String mobile) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("mobile", mobile);
        ApiClient.postWithParams("companyUser/validateMobile", requestParams, new SendCodeResponseHandler(ForgetPassWordActivity.this, mobile));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_btn:
                finish();
                break;
            case R.id.btn_ok:
                // A mismatch stops here with a toast. Two empty fields count as equal and pass the
                // check.
                if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                    CommonUtil.showToast(this, "两次输入的密码不一样");
                    break;
                }
                // The result is not returned. It arrives asynchronously at the event handler
                // registered in initViews.
                SMSSDK.submitVerificationCode("86", etPhone.getText().toString(), etVerifyCode.getText().toString());
                break;
            case R.id.btn_verificat_code:
                String phone = etPhone.getText().toString();
                // Only a number that passes PhoneValidator is sent to the server. The mobile
                // number is also given to the response handler.
                if (PhoneValidator.isValidPhone(phone)) {
                    validateMobile(phone);
                } else {
                    CommonUtil.showToast(ForgetPassWordActivity.this, "手机号格式不做正确");
                }
                break;
            default:
                break;
        }
    }

    final void updatePassword() {
        // Sends the phone field and the new password as they are at the moment of the call. The
        // code is not sent with them.
        RequestParams requestParams = new RequestParams();
        requestParams.put("mobile", etPhone.getText().toString());
        requestParams.put("newPwd", etPassword.getText().toString());
        ApiClient.postWithParams("companyUser/updatePassByCode?", requestParams, new ForgetPasswordResponseHandler(ForgetPassWordActivity.this));
    }

}
