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

public class MyWallatFirstSetActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_wallat_first_set);
        App.getInstance().addActivity(this);
        findViews();
    }
    private PasswordInputView edt_payPassword,edt_payPassword2;
    private Button btn_ok;

    private void findViews(){
        initTopViews();
        edt_payPassword = (PasswordInputView)findViewById(R.id.edt_payPassword);
        edt_payPassword2 = (PasswordInputView)findViewById(R.id.edt_payPassword2);
        btn_ok = (Button)findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.changepay));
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
        switch (v.getId()){
            case R.id.btn_ok:
                String payPassword = edt_payPassword.getText().toString();
                String confirmPayPassword = edt_payPassword2.getText().toString();
                if (payPassword.length()==6){
                    if (payPassword.equals(confirmPayPassword) ){
                        updatePayPassword(payPassword);

                    }else {
                        CommonUtil.showToast(MyWallatFirstSetActivity.this, "两次输入的密码不一样");
                    }

                }else {
                    CommonUtil.showToast(MyWallatFirstSetActivity.this,"密码位数不正确");
                }
                break;

        }
    }
    //第一次修改钱包设置
    public void updatePayPassword(String payPassword){
        CommonUtil.showLoadingDialog("loading...", MyWallatFirstSetActivity.this);
        RequestParams params = new RequestParams();
        params.put("userId", PrefsUtil.getString(MyWallatFirstSetActivity.this, "companyId"));
        params.put("type",1);
        params.put("payPassword",payPassword);
        SecureApiClient.postWithParams("wallet/updatePayPassword?", params, new PayPasswordResponseHandler(MyWallatFirstSetActivity.this));
    }
}
