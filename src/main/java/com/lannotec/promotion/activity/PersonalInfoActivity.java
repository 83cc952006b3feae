/*
 * Shows one consumer's resume to a company user and lets the user hire or refuse that consumer for
 * a job when the screen is opened with the sign extra set to "sign". onCreate reads consumerId,
 * jobsId, deliveryRecordId and sign from the Intent. findViews then binds the views and at once
 * requests the resume, whose response fills the text views and stores phone and userMobile for the
 * call and chat actions. Hire and refuse each post consumerId as a one-element consumerIds list,
 * and on success they broadcast two refresh actions and close the screen.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.CircularImage;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息详细页面
 * <p/>
 */
public class PersonalInfoActivity extends BaseActivity implements
        View.OnClickListener {

    TextView txt_name;
    TextView txt_gender;
    TextView txt_age;
    TextView txt_city;
    TextView txt_school;
    TextView txt_height;
    TextView txt_want;
    TextView txt_info;
    TextView txt_work;
    private TextView txt_phone;
    private TextView txt_ok;
    private TextView txt_refuse;
    private TextView txt_send;

    CircularImage circularImage;
    /**
     * Holds the "sign" extra, or null when it is missing; only the exact string "sign" shows the
     * hire and refuse buttons.
     */
    private String sign = "";
    /**
     * phone feeds the call dialog and userMobile is the chat user id. Both stay empty until the
     * resume response arrives, so a tap before then passes an empty string.
     */
    String phone = "";
    String userMobile = "";

    // 简历Id
    private int consumerId;
    /**
     * The job that the hire or refuse request applies to; it is 0 when the extra is missing.
     */
    private int jobsId;
    /**
     * Sent only with the resume request.
     */
    private int deliveryRecordId;

    /**
     * 获取用户详情信息
     */
    public void findResumeByConsumerId() {
        // Loads the resume for consumerId. If the body is not JSON, the exception is printed and
        // the method returns without touching any view.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("consumerId", consumerId);
        params.put("deliveryRecordId", deliveryRecordId);
        ApiClient.postWithParams("companyUser/findResumeByConsumerId?", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("findResumeByConsumerId_Failure");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        DebugLog.info("findResumeByConsumerId_Start");
                    }

                    @Override
                    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                        String content = new String(responseBody);
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("findResumeByConsumerId_Success", content);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // A non-null msg field is taken as an already-applied reply: a fixed toast
                        // is shown and no fields are filled.
                        if (!jsonObject.isNull("msg")) {
                            CommonUtil.showToast(PersonalInfoActivity.this, "已报名");
                            return;
                        }
                        JSONObject data = jsonObject.optJSONObject("data");
                        phone = data.optString("phoneNumber");

                        userMobile = data.optString("userMobile");

                        // 头像
                        ImageLoader.getInstance().displayImage(data.optString("img"),
                                circularImage);

                        // 名称
                        txt_name.setText(data.optString("name"));

                        // 性别
                        if (data.optInt("gender") == 1) {
                            // Only gender 1 reaches this branch; every other value, including a
                            // missing field that optInt reads as 0, takes the else branch.
                            txt_gender.setText("男");
                            txt_gender
                                    .setCompoundDrawablesWithIntrinsicBounds(
                                            getResources()
                                                    .getDrawable(
                                                            R.mipmap.item_talent_sex_man),
                                            null, null, null);
                        } else {
                            txt_gender.setText("女");
                            txt_gender
                                    .setCompoundDrawablesWithIntrinsicBounds(
                                            getResources()
                                                    .getDrawable(
                                                            R.mipmap.item_talent_sex_woman),
                                            null, null, null);
                        }

                        // 年龄
                        txt_age.setText(data.optString("age") + "岁");

                        // 城市
                        txt_city.setText(data.optString("city"));

                        // 学校
                        txt_school.setText(data.optString("schoolName"));

                        // 身高
                        txt_height.setText(data.optString("height") + "cm");

                        // 期望城市
                        txt_want.setText(data
                                .optString("theLntendedCityName"));

                        // 自我评价
                        txt_info.setText(data.optString("selfAssessment"));

                        // 工作记录
                        txt_work.setText(data.optString("workExperience"));
                    }
                });
    }

    /**
     * Binds views and listeners, sets button visibility from sign and then starts the resume
     * request, so onCreate must assign sign and consumerId before calling this.
     */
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

        // isEmpty guards against a null sign before equals is called, and only the exact value
        // shows both decision buttons.
        if (!TextUtils.isEmpty(sign) && sign.equals("sign")) {
            txt_ok.setVisibility(View.VISIBLE);
            txt_refuse.setVisibility(View.VISIBLE);
        } else {
            txt_ok.setVisibility(View.GONE);
            txt_refuse.setVisibility(View.GONE);
        }

        findResumeByConsumerId();
    }

    public void initTopViews() {
        setmTopTitle("");

        setmTopLeftVisible(1);
        setmTopRightVisible(0);

        setmTopLeftImage(R.mipmap.nav_back);
    }

    /**
     * 雇佣消费者<br>
     * companyUserId 是 int 企业用户id<br>
     * jobsId是 int 求职Id<br>
     * consumerIds 是 string 消费者Id，如果是多个用逗号分隔，例如，1,2,3,4
     */
    public void jobsEmployConsumers() {
        // Hires the single consumer shown. consumerId + "" turns, for example, 42 into "42", the
        // one-element form of the comma-separated list. A status other than 1 shows the server's
        // message and keeps the screen open.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerIds", consumerId + "");
        ApiClient.postWithParams("companyUser/jobsEmployConsumers?", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("jobsEmployConsumers_Failure");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        DebugLog.info("jobsEmployConsumers_Start");
                    }

                    @Override
                    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                        String content = new String(responseBody);
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("jobsEmployConsumers_Success", content);
                        com.lannotec.promotion.vo.BaseResponse vo = new com.google.gson.Gson().fromJson(content, com.lannotec.promotion.vo.BaseResponse.class);
                        if (vo.getStatus() != 1) {
                            CommonUtil.showToast(PersonalInfoActivity.this, vo.getMessage());
                            return;
                        }
                        CommonUtil.showToast(PersonalInfoActivity.this, "雇佣成功！");

                        // Sends two broadcast actions so that receivers registered for them can
                        // refresh, then closes this screen.
                        sendBroadcast(new Intent(
                                "SomethingFollowActivity"));

                        sendBroadcast(new Intent(
                                "GenerateActivity"));
                        finish();
                    }
                });
    }

    /**
     * 拒绝雇佣消费者<br>
     * companyUserId 是 int 企业用户id<br>
     * jobsId是 int 求职Id<br>
     * consumerIds 是 string 消费者Id，如果是多个用逗号分隔，例如，1,2,3,4
     */
    public void jobsRefuseConsumers() {
        // Sends the same request as jobsEmployConsumers to the refuse endpoint, with the same
        // status check, broadcasts and finish.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerIds", consumerId + "");
        ApiClient.postWithParams("companyUser/jobsRefuseConsumers?", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("jobsRefuseConsumers_Failure");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        DebugLog.info("jobsRefuseConsumers_Start");
                    }

                    @Override
                    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                        String content = new String(responseBody);
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("jobsRefuseConsumers_Success", content);
                        com.lannotec.promotion.vo.BaseResponse vo = new com.google.gson.Gson().fromJson(content, com.lannotec.promotion.vo.BaseResponse.class);
                        if (vo.getStatus() != 1) {
                            CommonUtil.showToast(PersonalInfoActivity.this, vo.getMessage());
                            return;
                        }

                        CommonUtil.showToast(PersonalInfoActivity.this, "拒绝成功！");

                        sendBroadcast(new Intent(
                                "SomethingFollowActivity"));

                        sendBroadcast(new Intent(
                                "GenerateActivity"));
                        finish();
                    }
                });
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_personal_info);
        App.getInstance().addActivity(this);

        // A missing int extra defaults to 0, so the resume request would then be sent for consumer
        // 0.
        consumerId = getIntent().getIntExtra("consumerId", 0);
        jobsId = getIntent().getIntExtra("jobsId", 0);
        deliveryRecordId = getIntent().getIntExtra("deliveryRecordId", 0);
        sign = getIntent().getStringExtra("sign");

        findViews();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Chat is opened with userMobile as the user id, while the call action below uses
            // phone; both come from the resume response.
            case R.id.id_txt_personal_send_message:
                // 聊天
                startActivity(new Intent(this, ChatActivity.class).putExtra(
                        "userId", userMobile));
                break;
            case R.id.id_txt_personal_info_phone:
                // 打电话方法
                CommonUtil.showOpenUrlDialog(this, phone);

                break;
            // Hire and refuse are visible only in sign mode, and each sends a request immediately
            // without asking for confirmation.
            case R.id.id_txt_personal_info_ok:
                // 点击是时雇佣消费者
                jobsEmployConsumers();
                break;
            case R.id.id_txt_personal_info_refuse:
                // 点击否雇佣消费者
                jobsRefuseConsumers();
                break;
            default:
                break;
        }
    }
}
