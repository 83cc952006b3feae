/*
 * Shows the company centre: a header with the avatar, name, status and email, plus rows that each
 * open another screen. Views are wired in onCreate. The company record is requested on every
 * onResume, so the header reloads whenever the screen comes back to the front. All clicks go
 * through one onClick that starts the matching activity by view id.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.CircularImage;

/**
 * 企业中心
 */
public class CompanyCenterActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * 我的钱包，我的悬赏，我的红包，意见反馈，帮助中心,企业头像,姓名,状态,email,设置
     */
    private LinearLayout linear_money, linear_rewards, linear_red,
            linear_advice, linear_help;
    CircularImage circularImage;
    TextView txt_comName, txt_comStatus, txt_comEmail;// 姓名，状态,email
    private TextView txt_setting;

    /**
     * 查询企业用户信息
     */
    public void findCompanyUserById() {
        RequestParams params = new RequestParams();
        // The company id is read from preferences under companyId. The reply goes to a handler
        // that is given this activity.
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        ApiClient.postWithParams("companyUser/findCompanyUserById?", params,
                new CompanyCenterLoadHandler(this));
    }

    public void findViews() {
        initTopViews();
        linear_money = (LinearLayout) findViewById(R.id.id_linear_money);
        linear_rewards = (LinearLayout) findViewById(R.id.id_linear_my_rewards);
        linear_red = (LinearLayout) findViewById(R.id.id_linear_my_red_money);
        linear_advice = (LinearLayout) findViewById(R.id.id_linear_advice);
        linear_help = (LinearLayout) findViewById(R.id.id_linear_help);
        circularImage = (CircularImage) findViewById(R.id.id_image_center_head);
        txt_comName = (TextView) findViewById(R.id.id_txt_center_name);
        txt_comStatus = (TextView) findViewById(R.id.id_txt_center_status);
        txt_comEmail = (TextView) findViewById(R.id.id_txt_center_email);
        txt_setting = (TextView) findViewById(R.id.id_txt_center_set);
        linear_money.setOnClickListener(this);
        linear_rewards.setOnClickListener(this);
        linear_red.setOnClickListener(this);
        linear_advice.setOnClickListener(this);
        linear_help.setOnClickListener(this);
        txt_setting.setOnClickListener(this);
        // Tapping the avatar is wired like the rows and opens the company info screen.
        circularImage.setOnClickListener(this);
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.CompanyCenter));
        setmTopLeftVisible(0);
        setmTopRightVisible(0);
    }

    @Override
    public void onClick(View v) {
        // Each case starts its screen with a plain Intent that carries no extras. Ids with no case
        // fall to default and do nothing.
        switch (v.getId()) {
            case R.id.id_image_center_head:
                startActivity(new Intent(this, CompanyInfoActivity.class));
                break;
            case R.id.id_txt_center_set:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.id_linear_money:// 我的钱包
                startActivity(new Intent(this, MyWallatActivity.class));
                break;
            case R.id.id_linear_my_rewards:// 我的悬赏
                startActivity(new Intent(this, MyRewardsActivity.class));
                break;
            case R.id.id_linear_advice:// 意见反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.id_linear_help:// 帮助中心
                startActivity(new Intent(this, HelpCenterActivity.class));
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_company_center);
        App.getInstance().addActivity(this);
        // Only wiring happens here, and the data request waits for onResume.
        findViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate refreshes the header after the user returns from
        // any screen started by onClick.
        findCompanyUserById();
    }

}
