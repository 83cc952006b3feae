/*
 * Withdraws money from a wallet: the confirm button checks the typed amount against the
 * withdrawable amount passed in the intent and checks that an account was entered, then opens a
 * pay-password popup. The activity is the click listener for its own button and for the popups'
 * buttons, and it is the text watcher on the password view, so every step returns through onClick
 * or afterTextChanged. Once the password reaches six characters, pullCash posts the amount,
 * account and password with walletId. The shared pop field holds whichever popup was shown last,
 * so later clicks can dismiss it.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.SecureApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.PasswordInputView;

/**
 * 提现：金额不超过可提现金额，输入支付密码后提交
 */
public class PullCashActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private LinearLayout linearLayout;
    private TextView txt_alive;
    private EditText et_money;
    private EditText et_account;
    private TextView txt_confirm;
    PopupWindow pop;

    /**
     * Withdrawable amount as text from the intent; getStringExtra returns null when the extra is
     * missing, and the TextUtils.isEmpty check in onClick treats that as empty too.
     */
    String alive = "";
    /**
     * Wallet to withdraw from; 0 when the intent carries no walletId.
     */
    private int walletId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pull_cash);
        App.getInstance().addActivity(this);
        alive = getIntent().getStringExtra("alive");
        walletId = getIntent().getIntExtra("walletId", 0);
        findViews();
    }

    public void findViews() {
        initTopViews();
        linearLayout = (LinearLayout) findViewById(R.id.id_linear_pull_cash);
        txt_alive = (TextView) findViewById(R.id.id_txt_pull_cash_alive);
        et_money = (EditText) findViewById(R.id.id_edit_pull_cash_money);
        et_account = (EditText) findViewById(R.id.id_edit_pull_cash_account);
        txt_confirm = (TextView) findViewById(R.id.id_txt_pull_cash_confirm);
        txt_alive.setText(alive);
        txt_confirm.setOnClickListener(this);
    }

    public void initTopViews() {
        setmTopTitle("提现");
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
        switch (v.getId()) {
            case R.id.id_txt_pull_cash_confirm:
                String money = et_money.getText().toString();
                // The pattern is checked before parseDouble, so parsing cannot fail here: it
                // accepts 12, 12. and .5 but not ., 1e5 or -3, and the <= 0 test then rejects 0
                // and 0.00.
                if (TextUtils.isEmpty(money) || !money.matches("\\d+\\.?\\d*|\\.\\d+") || Double.parseDouble(money) <= 0) {
                    CommonUtil.showToast(this, "请输入提现金额");
                } else if (TextUtils.isEmpty(alive) || Double.parseDouble(money) > Double.parseDouble(alive)) {
                    CommonUtil.showToast(this, "提现金额不能大于可提现金额");
                } else if (TextUtils.isEmpty(et_account.getText())) {
                    CommonUtil.showToast(this, "请输入支付宝账号");
                } else {
                    initPop();
                }
                break;
            // Cancel on the password popup only closes it; nothing has been sent.
            case R.id.id_pop_pay_cancel:
                pop.dismiss();
                break;
            // Comes from the success popup, so the screen closes after it.
            case R.id.id_txt_pop_success_confirm:
                pop.dismiss();
                finish();
                break;
        }
    }

    /**
     * 输入支付密码的弹框
     */
    private void initPop() {
        View view = getLayoutInflater().inflate(R.layout.popitem_pay_money, null);
        PasswordInputView view_password = (PasswordInputView) view.findViewById(R.id.id_passwordview_pay);
        view_password.addTextChangedListener(this);
        view.findViewById(R.id.id_linear_wrong).setVisibility(View.GONE);
        view.findViewById(R.id.id_linear_pop_pay_bottom).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.id_pop_pay_cancel).setOnClickListener(this);
        showPop(view);
    }

    /**
     * 提现成功的弹框
     */
    void initPopSuccess() {
        // Closes the password popup before pop is reassigned to the success popup; once the field
        // is replaced, the old popup could no longer be reached to dismiss it.
        pop.dismiss();
        View view = getLayoutInflater().inflate(R.layout.popitem_pull_cash_success, null);
        ((TextView) view.findViewById(R.id.id_txt_pop_success_tips)).setText("提现成功");
        view.findViewById(R.id.id_txt_pop_success_confirm).setOnClickListener(this);
        showPop(view);
    }

    private void showPop(View view) {
        // Full-screen popup, made focusable so the password view inside it can take keyboard
        // input.
        pop = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(null);
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires on any edit that leaves exactly six characters, such as typing the sixth digit; no
        // button press is involved.
        if (s.length() == 6) {
            pullCash(s.toString());
        }
    }

    //提现
    public void pullCash(String payPassword) {
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("userId", PrefsUtil.getString(this, "companyId"));
        params.put("type", 1);
        params.put("walletId", walletId);
        // The amount goes as typed, so 12. is sent as 12. rather than reformatted; userId is read
        // from the companyId preference.
        params.put("amount", et_money.getText().toString());
        params.put("account", et_account.getText().toString());
        params.put("payPassword", payPassword);
        SecureApiClient.postWithParams("wallet/pullCash?", params, new PullCashHandler(this));
    }
}
