/*
 * Tops up a wallet: onClick validates the typed amount, and createCharge posts it with walletId, a
 * fixed type and a fixed channel, handing the answer to CreateChargeHandler. The outcome comes
 * back later through onActivityResult, which reads a pay_result extra and shows a toast for
 * success, cancel or failure.
 */
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.SecureApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;

/**
 * 钱包充值
 */
public class RechargeMoneyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onActivityResult handles only results returned under this request code.
     */
    static final int REQUEST_CODE_PAYMENT = 1;

    private EditText et_money;
    private TextView txt_confirm;
    private int walletId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_recharge_money);
        App.getInstance().addActivity(this);
        walletId = getIntent().getIntExtra("walletId", 0);
        findViews();
    }

    public void findViews() {
        initTopViews();
        et_money = (EditText) findViewById(R.id.id_edit_recharge_money);
        txt_confirm = (TextView) findViewById(R.id.id_txt_recharge_confirm);
        txt_confirm.setOnClickListener(this);
    }

    public void initTopViews() {
        setmTopTitle("充值");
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
        // Every click runs this check whatever the view; only txt_confirm is given this listener.
        String money = et_money.getText().toString();
        // Same pattern as on the withdrawal screen: 3, 3. and .5 pass, while empty, ., 1e2 and 0
        // show the toast and send nothing.
        if (TextUtils.isEmpty(money) || !money.matches("\\d+\\.?\\d*|\\.\\d+") || Double.parseDouble(money) <= 0) {
            CommonUtil.showToast(this, "请输入充值金额");
        } else {
            createCharge(money);
        }
    }

    /**
     * 充值接口，返回的charge交给支付页面
     */
    public void createCharge(String money) {
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("userId", PrefsUtil.getString(this, "companyId"));
        params.put("walletId", walletId);
        // The validated text is sent unchanged, not the parsed double.
        params.put("amount", money);
        params.put("type", 1);
        params.put("channel", "alipay");
        SecureApiClient.postWithParams("wallet/createCharge?", params, new CreateChargeHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results under other codes, or with any result code other than RESULT_OK, are ignored
        // without a toast.
        if (requestCode == REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("pay_result");
            // Calling equals on the constant copes with a missing extra, which falls through to
            // the failure toast; only success closes the screen, so after a cancel or a failure
            // the user can try again.
            if ("success".equals(result)) {
                CommonUtil.showToast(this, "充值成功");
                finish();
            } else if ("cancel".equals(result)) {
                CommonUtil.showToast(this, "取消充值");
            } else {
                CommonUtil.showToast(this, "充值失败");
            }
        }
    }
}
