/*
 * Shows one candidate's resume to a company user and, when opened with sign equal to "sign", lets
 * the user employ or refuse that candidate for a job. onCreate reads consumerId, jobsId,
 * deliveryRecordId and sign, then findViews wires the buttons and immediately posts
 * companyUser/findResumeByConsumerId. The resume response fills the text views and also sets phone
 * and userMobile, which the call and message buttons read later; until it arrives, those buttons
 * use empty strings. The employ and refuse requests send the single consumerId as text and give
 * feedback only on code 0.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.view.CircularImage;
import com.lannotec.promotion.R;
import com.lannotec.promotion.activity.ChatActivity;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目名称：mk_android 类名称：个人信息 <br>
 * 类描述：<br>
 * 
 */
public class PersonalInfoActivity extends BaseActivity implements
		View.OnClickListener {

	CircularImage circularImage;
	TextView txt_name, txt_gender, txt_age, txt_city, txt_school, txt_height,
			txt_want, txt_info, txt_work;
	private TextView txt_phone;
	private TextView txt_ok;
	private TextView txt_refuse;
	private TextView txt_send;
	String phone = "";
	/**
	 * Holds the resume's userId field and is passed to ChatActivity as its userId extra.
	 */
	String userMobile = "";
	private int consumerId = 0;
	/**
	 * Sent with the resume query; it is 0 when the extra is absent.
	 */
	private int deliveryRecordId = 0;
	/**
	 * 是否显示确认-拒绝
	 */
	private String sign = "";
	/**
	 * Sent with the employ and refuse requests; it is 0 when the extra is absent.
	 */
	private int jobsId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_personal_info);
		App.getInstance().addActivity(this);
		consumerId = getIntent().getIntExtra("consumerId", 0);
		jobsId = getIntent().getIntExtra("jobsId", 0);
		deliveryRecordId = getIntent().getIntExtra("deliveryRecordId", 0);
		sign = getIntent().getStringExtra("sign");
		findViews();
	}

	public void findViews() {
		initTopViews();
		txt_name = (TextView) findViewById(R.id.id_txt_personal_name);
		txt_gender = (TextView) findViewById(R.id.id_txt_personal_gender);
		txt_age = (TextView) findViewById(R.id.id_txt_persal_age);
		txt_city = (TextView) findViewById(R.id.id_txt_persal_city);
		txt_school = (TextView) findViewById(R.id.id_txt_personal_school);
		txt_height = (TextView) findViewById(R.id.id_txt_persal_height);
		txt_want = (TextView) findViewById(R.id.id_txt_personal_want);
		txt_info = (TextView) findViewById(R.id.id_txt_personal_info);
		txt_work = (TextView) findViewById(R.id.id_txt_personal_work_record);
		txt_phone = (TextView) findViewById(R.id.id_txt_personal_info_phone);
		txt_ok = (TextView) findViewById(R.id.id_txt_personal_info_ok);
		txt_refuse = (TextView) findViewById(R.id.id_txt_personal_info_refuse);
		txt_send = (TextView) findViewById(R.id.id_txt_personal_send_message);
		circularImage = (CircularImage) findViewById(R.id.id_cirimage_head);
		txt_send.setOnClickListener(this);
		txt_phone.setOnClickListener(this);
		txt_ok.setOnClickListener(this);
		txt_refuse.setOnClickListener(this);
		// isEmpty covers a missing extra (null) before the comparison; any value other than "sign"
		// hides both buttons.
		if (  !TextUtils.isEmpty(sign) && sign.equals("sign")) {
			txt_ok.setVisibility(View.VISIBLE);
			txt_refuse.setVisibility(View.VISIBLE);
		} else {
			txt_ok.setVisibility(View.GONE);
			txt_refuse.setVisibility(View.GONE);
		}
		findResumeByConsumerId();
	}

	/**
	 * 初始化top布局
	 */
	public void initTopViews() {
		setmTopTitle("");
		setmTopLeftVisible(1);
		setmTopRightVisible(0);
		setmTopLeftImage(R.mipmap.nav_back);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		// 发送消息
		case R.id.id_txt_personal_send_message:
			intent = new Intent(PersonalInfoActivity.this,ChatActivity.class);
			intent.putExtra("userId", userMobile);
			startActivity(intent);
			break;
		// 电话
		case R.id.id_txt_personal_info_phone:
			// Passes whatever phone holds now, which is empty until the resume has loaded.
			AppUtil.showConfirmDialog(this, phone);
			break;
		// 确认
		case R.id.id_txt_personal_info_ok:
			jobsEmployConsumers();
			break;
		// 拒绝
		case R.id.id_txt_personal_info_refuse:
			jobsRefuseConsumers();
			break;

		default:
			break;
		}
	}

	/**
	 * 查询简历
	 */
	public void findResumeByConsumerId() {
		AppUtil.showLoading("loading...", PersonalInfoActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId",
				PrefUtil.getPref(PersonalInfoActivity.this, "companyId"));
		params.put("consumerId", consumerId);
		params.put("deliveryRecordId", deliveryRecordId);
		ServerClient.post("companyUser/findResumeByConsumerId?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						String content = new String(responseBody);
						AppUtil.stopProgress();
						try {
							JSONObject object = new JSONObject(content);
							// Code 0 means success. Any other code shows msg in a toast and leaves
							// the views as laid out.
							if (object.optInt("code") == 0) {
								JSONObject consumerJson = object
										.optJSONObject("consumer");
								txt_name.setText(consumerJson
										.optString("consumerName"));
								phone = consumerJson.optString("phone");
								userMobile = consumerJson.optString("userId");
								txt_phone.setText(phone);
								txt_gender.setText(consumerJson
										.optString("gender"));
								// Units are appended to the raw strings: age "22" shows as "22岁".
								// A missing key yields "", so only the suffix shows.
								txt_age.setText(consumerJson.optString("age")
										+ "岁");
								txt_city.setText(consumerJson
										.optString("hometown"));
								txt_school.setText("毕业于"
										+ consumerJson.optString("school"));
								// Height "1.70" shows as "1.70米"; the school line is likewise
								// prefixed with "毕业于".
								txt_height.setText(consumerJson
										.optString("height") + "米");
								txt_want.setText(consumerJson
										.optString("position"));
								txt_info.setText(consumerJson
										.optString("description"));
								txt_work.setText(consumerJson
										.optString("workExp"));
								// Kept in its own try so that an exception from image loading,
								// after the text fields are set, is only printed. The launcher
								// icon is the error placeholder.
								try {
									Picasso.with(PersonalInfoActivity.this)
											.load(consumerJson
													.optString("headPhoto"))
											.error(R.mipmap.ic_launcher)
											.into(circularImage);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else
								AppUtil.showToast(PersonalInfoActivity.this,
										"错误:" + object.optString("msg"));
						} catch (JSONException e) {
							// A body that is not valid JSON gives a generic server-error toast.
							AppUtil.showToast(PersonalInfoActivity.this, "服务器错误");
						}
					}

					@Override
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						// Network or HTTP failures only hide the loading indicator; no message is
						// shown.
						AppUtil.stopProgress();
					}

				});
	}

	/**
	 * 返回
	 */
	@Override
	protected void onClickLeft(View v) {
		super.onClickLeft(v);
		this.finish();
	}

	/**
	 * 确认
	 */
	public void jobsEmployConsumers() {
		AppUtil.showLoading("loading...", PersonalInfoActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId",
				PrefUtil.getPref(PersonalInfoActivity.this, "companyId"));
		params.put("jobsId", jobsId);
		// The endpoint takes a consumerIds list; this screen sends one id as its decimal string,
		// e.g. 42 becomes "42".
		params.put("consumerIds", consumerId + "");
		ServerClient.post("companyUser/jobsEmployConsumers?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						String content = new String(responseBody);
						AppUtil.stopProgress();
						try {
							JSONObject object = new JSONObject(content);
							// Only code 0 gives feedback. Other codes and unparseable bodies are
							// silent, and the screen stays open either way.
							if (object.optInt("code") == 0)
								AppUtil.showToast(PersonalInfoActivity.this,
										"提交成功");
						} catch (JSONException e) {

						}
					}

					@Override
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						AppUtil.stopProgress();
					}

				});
	}

	/**
	 * 拒绝
	 */
	public void jobsRefuseConsumers() {
		// Mirrors jobsEmployConsumers with the same parameters, posting to the refuse endpoint
		// instead.
		AppUtil.showLoading("loading...", PersonalInfoActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId",
				PrefUtil.getPref(PersonalInfoActivity.this, "companyId"));
		params.put("jobsId", jobsId);
		params.put("consumerIds", consumerId + "");
		ServerClient.post("companyUser/jobsRefuseConsumers?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						String content = new String(responseBody);
						AppUtil.stopProgress();
						try {
							JSONObject object = new JSONObject(content);
							// As with employ, only code 0 shows a toast; everything else passes
							// silently.
							if (object.optInt("code") == 0)
								AppUtil.showToast(PersonalInfoActivity.this,
										"提交成功");
						} catch (JSONException e) {

						}
					}

					@Override
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						AppUtil.stopProgress();
					}

				});
	}
}
