/*
 * Pays out the amount shown on screen, either by creating a charge on the server or by confirming
 * with a six-digit pay password. The confirm button reads the radio-selected type. Type 0 posts
 * wallet/createCharge and hands the returned charge id to PingppUtil.pingPay. Type 1 opens a
 * password popup, and typing the sixth digit posts wallet/validatePayPassword; a valid password
 * then posts the batch or single salary call, chosen by the from extra. All popups share the pop
 * field, and each builder dismisses the previous popup first, so only one is on screen at a time.
 */
package com.lannotec.mk_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.net.SecureServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.view.PasswordInputView;
import com.lannotec.promotion.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目名称：mk_android 类名称：pay Money <br>
 * 类描述：支付页面<br>
 * 
 */
public class PayMoneyActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * 返回人员id
	 */
	private String consumerIds = "";
	private TextView txt_confirm;
	private RadioGroup rdg;// 充值方式选择

	/**
	 * Set by the radio listener in findViews: the alipay button gives 0 and the unionpay button
	 * gives 1.
	 */
	int type = 0;// 0=创建支付，1=输入支付密码

	private LinearLayout linearLayout;
	/**
	 * Holds whichever password or result popup was built last; every close button dismisses
	 * through this field.
	 */
	PopupWindow pop;
	/**
	 * Picks the call that follows a valid password: "salaryForConsumers" or "salaryForConsumer";
	 * any other value stops after validation.
	 */
	String from = "";
	private int jobsId = 0;//职位id
	private int consumerId = 0;//人员id
	private String additional = "";//发放奖励
	/**
	 * 钱
	 */
	private TextView txt_money;
	/**
	 * Kept as the text received in the extra; it is shown in txt_money and sent as amount or
	 * salary without conversion.
	 */
	private String money = "";

	/**
	 * Request code that onActivityResult checks to recognise a payment result.
	 */
	private static final int REQUEST_CODE_PAYMENT = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_pay_money);
		App.getInstance().addActivity(this);
		// Extras fill the fields before findViews runs, because findViews writes money into its
		// view. consumerIds is used only by the batch call, consumerId and additional only by the
		// single call, and jobsId by both.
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

	public void findViews() {
		initTopViews();
		txt_money = (TextView) findViewById(R.id.id_txt_pay_money_num);
		txt_money.setText(money);
		txt_confirm = (TextView) findViewById(R.id.id_txt_pay_money_confirm);
		rdg = (RadioGroup) findViewById(R.id.id_rd_type);
		linearLayout = (LinearLayout) findViewById(R.id.id_linear_pay_money);
		rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.id_rdbt_alipay:
					type = 0;
					break;
				case R.id.id_rdbt_unionpay:
					type = 1;
					break;
				default:
					break;
				}
			}
		});
		// Selecting alipay here keeps the default type 0 consistent with the visible choice.
		rdg.check(R.id.id_rdbt_alipay);// 设置默认选择的选项
		txt_confirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 确定
		case R.id.id_txt_pay_money_confirm:
			// 两种支付方式 0=创建支付；1=输入密码支付
			if (type == 0) {
				createCharge();
			} else
				// 输入密码
				initPop(0, "");
			break;
		default:
			break;
		}
	}
	/**
	 * Handles only REQUEST_CODE_PAYMENT with RESULT_OK. The pay_result string picks the popup
	 * text; for "fail" and any unrecognised value, error_msg and extra_msg are also logged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/** 支付请求 */
		if (requestCode == REQUEST_CODE_PAYMENT) {
			if (resultCode == Activity.RESULT_OK) {
				String result = data.getExtras().getString("pay_result");
				/** 处理返回值
				 * "success" - 支付成功
				 * "fail"    - 支付失败
				 * "cancel"  - 取消支付
				 * 其他      - app未安装
				 */
				String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
				String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
				if (result.equals("success")) {
					// 支付成功的操作
					initPopSuccess("支付成功");
				} else if (result.equals("fail")) {
					// 支付失败的操作
					initPopSuccess("支付失败");
					DebugLog.i("支付失败", errorMsg, extraMsg);
				} else if(result.equals("cancel")){
					// 用户主动取消支付的操作
					initPopSuccess("取消支付");
				}else {
					// 未安装app
					initPopSuccess("未安装app");
					DebugLog.i("未安装app", errorMsg, extraMsg);
				}

			}
		}
	}

	/**
	 * 初始化top布局
	 */
	public void initTopViews() {
		setmTopTitle(getString(R.string.pay_money));
		setmTopLeftVisible(1);
		setmTopRightVisible(0);
		setmTopLeftImage(R.mipmap.nav_back);
	}

	/**
	 * 返回
	 */
	@Override
	protected void onClickLeft(View v) {
		super.onClickLeft(v);
		this.finish();
	}

	// 密码输入
	final void initPop(int popType, String tips) {
		// Rebuilds the whole password popup on every call. popType 0 shows digit entry and hides
		// the error area; popType 1 puts tips in the error area and shows the reset bar.
		LayoutInflater mLayoutInflater = getLayoutInflater();
		View popView = mLayoutInflater.inflate(R.layout.popitem_pay_money,
				null);
		ImageView img_cancel = (ImageView) popView
				.findViewById(R.id.id_pop_pay_cancel);
		TextView txt_forget = (TextView) popView
				.findViewById(R.id.id_txt_popitem_pay_forget);
		final TextView txt_tips = (TextView) popView
				.findViewById(R.id.id_txt_pop_pay_tips);
		TextView txt_wrong = (TextView) popView
				.findViewById(R.id.id_txt_pop_pay_wrong);
		txt_wrong.setText(tips);
		TextView txt_repeat = (TextView) popView
				.findViewById(R.id.id_txt_popitem_pay_repeat);
		final LinearLayout linear_wrong = (LinearLayout) popView
				.findViewById(R.id.id_linear_wrong);
		final LinearLayout linear_bottom = (LinearLayout) popView
				.findViewById(R.id.id_linear_pop_pay_bottom);
		final PasswordInputView passwordInputView = (PasswordInputView) popView
				.findViewById(R.id.id_passwordview_pay);
		// Made visible first, so a popType other than 0 or 1 still shows the bottom bar; cases 0
		// and 1 then override it.
		linear_bottom.setVisibility(View.VISIBLE);
		// 监听输入框输入，如果输入六位，则直接调用接口，验证成功与否
		passwordInputView
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Runs on every text change, so validation starts whenever the entry
						// reaches exactly six characters: on typing the sixth digit, and again if
						// a digit is deleted and retyped.
						if (s.length() == 6) {
							// 接口，验证密码是否正确
							validatePayPassword(s.toString());
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});
		// case0=输入密码
		// case1=密码错误
		switch (popType) {
		case 0:
			txt_tips.setText("输入密码");
			// INVISIBLE rather than GONE keeps the bar's space in the layout.
			linear_bottom.setVisibility(View.INVISIBLE);// 底部重置-隐藏
			passwordInputView.setVisibility(View.VISIBLE);// 密码输入--显示
			linear_wrong.setVisibility(View.GONE);// 密码错误--隐藏
			break;
		case 1:
			txt_tips.setText("提示");
			linear_bottom.setVisibility(View.VISIBLE);
			passwordInputView.setVisibility(View.GONE);
			linear_wrong.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		// 忘记密码
		txt_forget.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		// 重置密码
		txt_repeat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns this same popup to the entry state without rebuilding it. Clearing the
				// text drops the length below six, so the next six digits validate again.
				txt_tips.setText("输入密码");
				passwordInputView.setText("");
				linear_wrong.setVisibility(View.GONE);// 密码错误--隐藏
				linear_bottom.setVisibility(View.INVISIBLE);// 底部重置-隐藏
				passwordInputView.setVisibility(View.VISIBLE);// 密码输入--显示
			}
		});
		// 关闭
		img_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismisses whatever pop holds at click time, which is this popup unless another
				// was built since.
				pop.dismiss();
			}
		});
		// Closes any earlier password or result popup before the field is overwritten, so the old
		// window is not left showing with no reference to it.
		if (pop != null) {
			pop.dismiss();
		}
		pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		pop.setBackgroundDrawable(null);
		pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
	}

	// 支付结果提示
	private void initPopSuccess(String tips) {
		// Shows a message popup with a single confirm button. It replaces pop the same way initPop
		// does, so a result popup also closes an open password popup.
		LayoutInflater mLayoutInflater = getLayoutInflater();
		View popView = mLayoutInflater.inflate(R.layout.popitem_pull_cash_success,
				null);
		TextView txt_confirm = (TextView) popView
				.findViewById(R.id.id_txt_pop_success_confirm);
		// 提示内容
		TextView txt_tips = (TextView) popView
				.findViewById(R.id.id_txt_pop_success_tips);
		txt_tips.setText(tips);
		txt_confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
		if (pop != null) {
			pop.dismiss();
		}
		pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		pop.setBackgroundDrawable(null);
		pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
	}

	/**
	 * 验证支付密码
	 */
	public void validatePayPassword(String payPassword) {
		// The stored companyId goes through Long.valueOf, so it must be numeric text; the other
		// requests in this class send it as the raw string.
		AppUtil.showLoading("loading...", PayMoneyActivity.this);
		RequestParams params = new RequestParams();
		params.put("userId", Long.valueOf(PrefUtil.getPref(
				PayMoneyActivity.this, "companyId")));
		params.put("type", 1);
		params.put("payPassword", payPassword);
		SecureServerClient.post("wallet/validatePayPassword?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						String content = new String(responseBody);
						AppUtil.stopProgress();
						com.lannotec.promotion.vo.BaseResponse vo = new com.google.gson.Gson().fromJson(content, com.lannotec.promotion.vo.BaseResponse.class);
						// Any status other than 1 reopens the popup in error mode with the server
						// message. On status 1, from chooses the payout call; a from matching
						// neither value leaves the password popup open.
						if (vo.getStatus() != 1) {
							initPop(1, vo.getMessage());
						} else if (from.equals("salaryForConsumers")) {
							salaryForConsumers();
						} else if (from.equals("salaryForConsumer")) {
							salaryForConsumer();
						}
					}

					@Override
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						String content = responseBody == null ? null : new String(responseBody);
						AppUtil.stopProgress();
						// Transport or HTTP errors use the same error mode; with no body, the text
						// reads "密码错误:null".
						initPop(1, "密码错误:" + content);
					}

				});
	}

	/**
	 * 直接发工资
	 */
	public void salaryForConsumer() {
		// Pays one consumer for a job, sending the amount as salary plus the additional text. Any
		// successful HTTP response shows the success popup and finishes the activity without
		// inspecting the body.
		AppUtil.showLoading("loading...", PayMoneyActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(PayMoneyActivity.this, "companyId"));
		params.put("jobsId", jobsId);
		params.put("consumerId", consumerId);
		params.put("salary", money);
		params.put("additional", additional);
		SecureServerClient.post("wallet/salaryForConsumer?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						String content = new String(responseBody);
						AppUtil.stopProgress();
						initPopSuccess("支付成功");
						finish();
					}

					@Override
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						String content = responseBody == null ? null : new String(responseBody);
						AppUtil.stopProgress();
						initPopSuccess("支付失败: " + content);
					}

				});
	}
	/**
	 * 直接发工资_全部
	 */
	public void salaryForConsumers() {
		// Same flow as salaryForConsumer, but sends the consumerIds string for several consumers
		// and no additional field.
		AppUtil.showLoading("loading...", PayMoneyActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(PayMoneyActivity.this, "companyId"));
		params.put("jobsId", jobsId);
		params.put("consumerIds", consumerIds);
		params.put("salary", money);
		SecureServerClient.post("wallet/salaryForConsumers?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						String content = new String(responseBody);
						AppUtil.stopProgress();
						initPopSuccess("支付成功");
						finish();
					}

					@Override
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						String content = responseBody == null ? null : new String(responseBody);
						AppUtil.stopProgress();
						initPopSuccess("支付失败: " + content);
					}

				});
	}
	/*** 创建支付**/ 
	public void createCharge() {
		// Requests a charge for money on the alipay channel. The response must contain charge.id,
		// which is passed to PingppUtil.pingPay; a body without it only produces a toast with the
		// JSON error text.
		AppUtil.showLoading("loading...", PayMoneyActivity.this);
		RequestParams params = new RequestParams();
		params.put("userId", PrefUtil.getPref(PayMoneyActivity.this, "companyId"));
		params.put("amount", money);
		params.put("type", 1);
		params.put("channel", "alipay");
		SecureServerClient.post("wallet/createCharge?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						String content = new String(responseBody);
						AppUtil.stopProgress();
						try {
							String orderId = new JSONObject(content).getJSONObject("charge").getString("id");
							PingppUtil.pingPay(PayMoneyActivity.this,orderId);
						} catch (JSONException e) {
							AppUtil.showToast(PayMoneyActivity.this, ""
									+ e.getMessage());
						}
					}

					@Override
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						String content = responseBody == null ? null : new String(responseBody);
						AppUtil.stopProgress();
						// Failures show the raw body after "失败", or "null" when there is none.
						AppUtil.showToast(PayMoneyActivity.this, "失败" + content);
					}

				});
	}
}
