/*
 * Second step of the pay-password change: the new pay password is typed twice. It must have
 * exactly 6 characters and both entries must match. It is then posted with userId and type 1 to
 * wallet/updatePayPassword through SecureApiClient, and UpdatePayPasswordHandler takes the reply.
 * Like the first step, the activity registers itself with App in onCreate.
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
 * 修改支付密码：设置新支付密码
 */
public class ChangePayPasswordTwoActivity extends BaseActivity implements View.OnClickListener {

    private PasswordInputView edt_payPassword, edt_payPassword2;
    private Button btn_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_pay_password_two);
        App.getInstance().addActivity(this);
        findViews();
    }

    private void findViews() {
        initTopViews();
        edt_payPassword = (PasswordInputView) findViewById(R.id.edt_payPassword);
        edt_payPassword2 = (PasswordInputView) findViewById(R.id.edt_payPassword2);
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
        String payPassword = edt_payPassword.getText().toString();
        String confirmPayPassword = edt_payPassword2.getText().toString();
        // Length is tested on the first field only, then equality decides. Example: "123456" with
        // "12345" passes the length test and fails with the mismatch toast; "12345" in both fails
        // on length.
        if (payPassword.length() != 6) {
            CommonUtil.showToast(this, "密码位数不正确");
        } else if (!payPassword.equals(confirmPayPassword)) {
            CommonUtil.showToast(this, "两次输入的密码不一样");
        } else {
            updatePayPassword(payPassword);
        }
    }

    //设置新支付密码
    public void updatePayPassword(String pay) {
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        // Same userId source and type 1 as the validation step.
        params.put("userId", PrefsUtil.getString(this, "companyId"));
        params.put("type", 1);
        params.put("payPassword", pay);
        SecureApiClient.postWithParams("wallet/updatePayPassword?", params, new UpdatePayPasswordHandler(this));
    }
}
