/*
 * First step of the pay-password change: the user enters the current pay password. Once it has
 * exactly 6 characters it is posted with userId and type 1 to wallet/validatePayPassword through
 * SecureApiClient, and ValidatePayPasswordHandler takes the reply. The activity registers itself
 * with App in onCreate.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.SecureApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.PasswordInputView;

/**
 * 修改支付密码：验证原支付密码
 */
public class ChangePayPasswordOneActivity extends BaseActivity implements View.OnClickListener {

    private PasswordInputView edt_payPassword;
    private Button btn_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_pay_password_one);
        App.getInstance().addActivity(this);
        findViews();
    }

    private void findViews() {
        initTopViews();
        edt_payPassword = (PasswordInputView) findViewById(R.id.edt_payPassword);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
    }

    public void initTopViews() {
        setmTopTitle("修改支付密码");
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    protected void onClickLeft(View view) {
        super.onClickLeft(view);
        finish();
    }

    @Override
    public void onClick(View v) {
        String pay = edt_payPassword.getText().toString();
        // Only the length is tested, not which characters. Example: "12345" gives the toast and
        // sends nothing; any 6 characters are sent.
        if (pay.length() == 6) {
            validatePayPassword(pay);
        } else {
            CommonUtil.showToast(this, "密码位数不正确");
        }
    }

    //验证原支付密码
    public void validatePayPassword(String pay) {
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        // The companyId preference is sent as userId, and type is the fixed value 1, as in the
        // second step.
        params.put("userId", PrefsUtil.getString(this, "companyId"));
        params.put("type", 1);
        params.put("payPassword", pay);
        SecureApiClient.postWithParams("wallet/validatePayPassword?", params, new ValidatePayPasswordHandler(this));
    }
}
