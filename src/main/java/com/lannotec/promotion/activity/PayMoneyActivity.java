/*
 * Lets a company user pay a wage amount, received through the launching Intent, either by creating
 * a charge on the server and handing it to a checkout screen, or by paying from the account
 * balance after a six-digit pay password is accepted by the server. onCreate reads the extras into
 * fields, and findViews wires a radio group that sets type, which onClick then branches on. The
 * cash path runs createCharge, then CheckoutAlipayActivity through startActivityForResult, then
 * onActivityResult, which shows a result popup. The balance path runs initPop, the password
 * watcher and validatePayPassword, then salaryForConsumers or salaryForConsumer depending on from.
 * Both popups are held in the shared pop field, and each successful path ends by broadcasting a
 * result and finishing.
 */
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.net.SecureApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.PasswordInputView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付账户余额类
 *
 */
public class PayMoneyActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Holds whichever popup was shown last, password or result; each initPop or initPopSuccess
     * call replaces it, and the dismiss handlers close only the one it currently references.
     */
    PopupWindow pop;
    private LinearLayout linearLayout;
    private TextView txt_confirm;
    private RadioGroup rdg;
    private TextView txt_money;
    /**
     * Caller tag read from the "from" extra. "group" sends the balance payment to the
     * multi-consumer endpoint, and "something" picks the ConsumersAppointActivity broadcast action
     * instead of PublishJobsCompanyActivity.
     */
    String from = "";

    // 接收或者雇佣消费者传递过来的消费者消费者Id，只有单个时需要
    private int jobsId = 0;
    /**
     * Sent only by salaryForConsumer, together with jobsId; like jobsId it is 0 when the extra is
     * absent.
     */
    private int consumerId = 0;
    // 接收或者雇佣消费者传递过来的消费者的Ids，有多个时需要
    private String consumerIds = "";
    // 接收或者雇佣消费者传递过来的消费者的补充信息
    private String additional = "";
    // 接收或者雇佣消费者传递过来的消费者发放的工资
    private String money = "";

    // 0:现金支付，1:账务余额支付
    int type = 0;

    /**
     * Passed to startActivityForResult in createCharge and matched in onActivityResult to
     * recognise the checkout screen's reply.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;

    /**
     * Must run after onCreate has read money from the Intent, because the amount is displayed
     * right away.
     */
    public void findViews() {
        initTopViews();

        txt_money = (TextView) findViewById(R.id.id_txt_pay_money_num);
        // Shows the same amount that is later sent as amount in createCharge or as salary in the
        // balance requests.
        txt_money.setText(money);

        txt_confirm = (TextView) findViewById(R.id.id_txt_pay_money_confirm);
        rdg = (RadioGroup) findViewById(R.id.id_rd_type);

        linearLayout = (LinearLayout) findViewById(R.id.id_linear_pay_money);

        rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id from the group matches checkedId here; any id other than the two
                // known buttons falls back to type 0, the cash path.
                int id = group.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.id_rdbt_alipay:
                        type = 0;
                        break;
                    case R.id.id_rdbt_accountpay:
                        type = 1;
                        break;
                    default:
                        type = 0;
                        break;
                }
            }
        });
        // The listener is registered first so that this check fires it, which sets type to 0 and
        // preselects the cash option.
        rdg.check(R.id.id_rdbt_alipay);
        txt_confirm.setOnClickListener(this);
    }

    public void initTopViews() {
        setmTopTitle(getString(R.string.pay_money));

        setmTopLeftVisible(1);
        setmTopRightVisible(0);

        setmTopLeftImage(R.mipmap.nav_back);
    }

    /**
     * Handles only the checkout reply, and a result code other than OK shows nothing. The
     * pay_result extra selects the popup text: "success", "fail" and "cancel" each get their own
     * message, and any other value is shown as the not-installed case. The error and extra
     * messages are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        /**
         * 支付内容
         */
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String error_msg = data.getExtras().getString("error_msg");
                String extra_msg = data.getExtras().getString("extra_msg");

                if (result.equals("success")) {
                    initPopSuccess("支付成功");
                } else if (result.equals("fail")) {
                    initPopSuccess("支付失败");
                    DebugLog.info("支付失败", error_msg, extra_msg);
                } else if (result.equals("cancel")) {
                    initPopSuccess("取消支付");
                } else {
                    initPopSuccess("未安装app");
                    DebugLog.info("未安装app", error_msg, extra_msg);
                }

            }
        }
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    /**
     * Extras are read before findViews because findViews displays money and later requests read
     * the other fields; missing int extras default to 0, and missing string extras are null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pay_money);
        App.getInstance().addActivity(this);

        from = getIntent().getStringExtra("from");
        consumerIds = getIntent().getStringExtra("consumerIds");
        money = getIntent().getStringExtra("money");
        additional = getIntent().getStringExtra("additional");
        jobsId = getIntent().getIntExtra("jobsId", 0);
        consumerId = getIntent().getIntExtra("consumerId", 0);

        findViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 现金支付接口
     */
    public void createCharge() {
        // Asks the server to create a charge for money on behalf of the stored companyId, then
        // passes the string returned under "charge" to the checkout activity. The loading dialog
        // shown here is cancelled in both onFailure and onSuccess; a failure only logs, so the
        // user stays on this screen.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("userId", PrefsUtil.getString(this, "companyId"));
        params.put("amount", money);
        // type is sent as the constant 1 and the channel is fixed, whatever radio selection led
        // here.
        params.put("type", 1);
        params.put("channel", "alipay");
        SecureApiClient.postWithParams("wallet/createCharge?", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("createCharge_Failure");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        DebugLog.info("createCharge_Start");
                    }

                    @Override
                    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                        String content = new String(responseBody);
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("createCharge_Success", content);
                        String charge = "";
                        try {
                            // If the body is not JSON, the exception is printed and charge stays
                            // the empty string, which is still forwarded to the checkout screen.
                            charge = new JSONObject(content).optString("charge");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(PayMoneyActivity.this,
                                CheckoutAlipayActivity.class);
                        intent.putExtra("charge", charge);
                        // Started for a result so that onActivityResult receives the payment
                        // outcome under REQUEST_CODE_PAYMENT.
                        PayMoneyActivity.this
                                .startActivityForResult(intent,
                                        REQUEST_CODE_PAYMENT);

                    }

                });

    }

    /**
     * 账务余额支付接口
     */
    public void salaryForConsumer() {
        // Pays salary from the account balance to one consumer for jobsId and includes the
        // additional text. It is reached only from validatePayPassword, after the server accepts
        // the password, when from is not "group".
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);
        params.put("salary", money);
        params.put("additional", additional);
        SecureApiClient.postWithParams("wallet/salaryForConsumer?", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("salaryForConsumer_Failure");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        DebugLog.info("salaryForConsumer_Start");
                    }

                    @Override
                    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                        String content = new String(responseBody);
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("salaryForConsumer_Success", content);
                        // The body is parsed into BaseResponse, where status 1 means success; any
                        // other status shows the server's message and leaves the screen open.
                        com.lannotec.promotion.vo.BaseResponse vo = new com.google.gson.Gson().fromJson(content, com.lannotec.promotion.vo.BaseResponse.class);
                        if (vo.getStatus() != 1) {
                            CommonUtil.showToast(PayMoneyActivity.this, vo.getMessage());
                        } else if (from.equals("something")) {
                            sendBroadcast(new Intent("ConsumersAppointActivity")
                                    .putExtra("result", "success"));
                            finish();
                        } else {
                            sendBroadcast(new Intent("PublishJobsCompanyActivity")
                                    .putExtra("result", "success"));
                            finish();
                        }

                    }
                });

    }

    /**
     * 账务余额支付接口（多个消费者）
     */
    public void salaryForConsumers() {
        // Multi-consumer variant that sends consumerIds as a single string and leaves out
        // additional. On success it broadcasts the ConsumersAppointActivity action whatever from
        // holds, then finishes.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerIds", consumerIds);
        params.put("salary", money);
        SecureApiClient.postWithParams("wallet/salaryForConsumers?", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("salaryForConsumers_Failure");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        DebugLog.info("salaryForConsumers_Start");
                    }

                    @Override
                    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                        String content = new String(responseBody);
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("salaryForConsumers_Success", content);
                        com.lannotec.promotion.vo.BaseResponse vo = new com.google.gson.Gson().fromJson(content, com.lannotec.promotion.vo.BaseResponse.class);
                        if (vo.getStatus() != 1) {
                            CommonUtil.showToast(PayMoneyActivity.this, vo.getMessage());
                            return;
                        }
                        sendBroadcast(new Intent("ConsumersAppointActivity")
                                .putExtra("result", "success"));
                        finish();
                    }
                });

    }

    public void validatePayPassword(String payPassword) {
        // Checks the six-digit password typed in the popup. Here userId goes through Long.valueOf,
        // so the stored companyId must be a decimal number, while the other requests send it as
        // text.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("userId", Long.valueOf(PrefsUtil.getString(this, "companyId")));
        params.put("type", 1);
        params.put("payPassword", payPassword);
        SecureApiClient.postWithParams("wallet/validatePayPassword?", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("validatePayPassword_Failure");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        DebugLog.info("validatePayPassword_Start");
                    }

                    @Override
                    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                        String content = new String(responseBody);
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("validatePayPassword_Success", content);

                        // The password popup is closed before the reply is acted on. If the
                        // password is rejected, a new popup in error mode replaces it.
                        if (pop != null) {

                            if (pop.isShowing()) {
                                pop.dismiss();
                            }
                        }
                        com.lannotec.promotion.vo.BaseResponse vo = new com.google.gson.Gson().fromJson(content, com.lannotec.promotion.vo.BaseResponse.class);
                        if (vo.getStatus() != 1) {
                            // Mode 1 shows the server's message with the retry row, and retry
                            // switches that same popup back to password entry.
                            initPop(1, vo.getMessage());
                        } else if ("group".equals(from)) {
                            salaryForConsumers();
                        } else {
                            salaryForConsumer();
                        }

                    }
                });

    }

    @Override
    public void onClick(View v) {
        // The confirm view is the only registered target. Cash starts the charge at once, while
        // balance payment first opens the password popup.
        switch (v.getId()) {
            case R.id.id_txt_pay_money_confirm:
                if (type == 0) {
                    // 0:现金支付
                    createCharge();
                } else {
                    // 1:账务余额支付（必须先输入支付密码）
                    initPop(0, "");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 初始化账务余额时需要验证的密码界面
     *
     * @param type   弹窗类型：0：密码输入界面，1:密码错误界面
     * @param wrongs 错误内容
     */
    final void initPop(int type, String wrongs) {
        // Inflates a new full-screen popup on each call. The type parameter hides the payment type
        // field and only chooses which panel is visible.
        View view = getLayoutInflater().inflate(R.layout.popitem_pay_money,
                null);
        ImageView img = (ImageView) view.findViewById(R.id.id_pop_pay_cancel);
        TextView txt_forget = (TextView) view
                .findViewById(R.id.id_txt_popitem_pay_forget);

        final TextView txt_tips = (TextView) view
                .findViewById(R.id.id_txt_pop_pay_tips);
        TextView txt_wrong = (TextView) view
                .findViewById(R.id.id_txt_pop_pay_wrong);
        txt_wrong.setText(wrongs);

        final TextView txt_repeat = (TextView) view
                .findViewById(R.id.id_txt_popitem_pay_repeat);

        final LinearLayout linear_wrong = (LinearLayout) view
                .findViewById(R.id.id_linear_wrong);

        final LinearLayout linear_bt = (LinearLayout) view
                .findViewById(R.id.id_linear_pop_pay_bottom);

        final PasswordInputView view_password = (PasswordInputView) view.findViewById(R.id.id_passwordview_pay);

        // Shown here and then overridden by the switch below for types 0 and 1; any other type
        // leaves the bottom row visible and the other panels at their layout defaults.
        linear_bt.setVisibility(View.VISIBLE);
        view_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits as soon as the sixth character arrives, with no confirm button. For
                // example, typing 123456 calls validatePayPassword("123456"), and any later edit
                // that brings the length back to 6 submits again.
                if (s.length() == 6) {
                    validatePayPassword(s.toString());
                }
            }
        });

        switch (type) {
            case 0:
                txt_tips.setText("输入密码");
                // INVISIBLE hides the bottom row but keeps its space in the layout, unlike GONE,
                // which is used for the error panel.
                linear_bt.setVisibility(View.INVISIBLE);
                view_password.setVisibility(View.VISIBLE);
                linear_wrong.setVisibility(View.GONE);
                break;
            case 1:
                txt_tips.setText("提示");
                linear_bt.setVisibility(View.VISIBLE);
                view_password.setVisibility(View.GONE);
                linear_wrong.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
        // The forget link opens the app-store detail page for a fixed package id. If no activity
        // handles the market URI, the exception is printed and nothing else happens.
        txt_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // 程序包名
                    final String PACKAGE_NAME = "com.baofoo.baofooloan";

                    // 打开应用市场中的详情页
                    String uriString = "market://details?id=" + PACKAGE_NAME;
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(uriString)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Retry switches the same popup back to the password panel without sending any request.
        txt_repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切回密码输入界面
                txt_tips.setText("输入密码");
                linear_bt.setVisibility(View.INVISIBLE);
                view_password.setVisibility(View.VISIBLE);
                linear_wrong.setVisibility(View.GONE);
            }
        });

        // pop is assigned below before the popup is shown, so when this is tapped it refers to
        // this popup.
        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (pop != null) {

                    if (pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            }
        });

        // 加载菜单View到popwindow
        pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        pop.setFocusable(true); // 可获得焦点
        pop.setBackgroundDrawable(null); // 设置弹出窗体的背景
        // 设置在中间显示
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * 初始化账务余额补发成功界面
     *
     * @param wrongs 提示内容
     */
    private void initPopSuccess(String wrongs) {
        // Shows the checkout outcome message in a full-screen popup that replaces pop.
        View view = getLayoutInflater().inflate(
                R.layout.popitem_pull_cash_success, null);

        TextView txt_confirm = (TextView) view
                .findViewById(R.id.id_txt_pop_success_confirm);

        TextView txt_wrong = (TextView) view
                .findViewById(R.id.id_txt_pop_success_tips);
        txt_wrong.setText(wrongs);

        txt_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (pop != null) {

                    if (pop.isShowing()) {
                        pop.dismiss();
                    }
                }
                // The broadcast carries "success" only when the shown message is exactly the
                // success text passed from onActivityResult, and "fail" for the cancel, failure
                // and not-installed cases. The action again depends on from, and the screen then
                // finishes.
                if (from.equals("something")) {
                    sendBroadcast(new Intent("ConsumersAppointActivity")
                            .putExtra("result", "支付成功".equals(wrongs) ? "success" : "fail"));
                    finish();
                } else {
                    sendBroadcast(new Intent("PublishJobsCompanyActivity")
                            .putExtra("result", "支付成功".equals(wrongs) ? "success" : "fail"));
                    finish();
                }
            }
        });

        // 加载菜单View到popwindow
        pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        pop.setFocusable(true); // 可获得焦点
        pop.setBackgroundDrawable(null); // 设置弹出窗体的背景
        // 设置在中间显示
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }
}
