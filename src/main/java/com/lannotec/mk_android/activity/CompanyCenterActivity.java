/*
 * Company user's personal center: shows the header image and the name, status and email views, and
 * links to the company info, settings, wallet, rewards, feedback and help screens. The profile
 * request is sent from onResume, so it is repeated each time the screen returns to the foreground.
 * Taps on the header image, the settings text and the menu rows are routed through one onClick
 * switch.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.view.CircularImage;
import com.lannotec.promotion.R;
import com.lannotec.promotion.activity.SettingActivity;

public class CompanyCenterActivity extends BaseActivity implements View.OnClickListener{
	private LinearLayout linear_money,linear_rewards,linear_red,linear_advice,linear_help;
	private TextView txt_setting;
	CircularImage circularImage;
	TextView txt_comName,txt_comStatus,txt_comEmail;
	/**
	 * Posts the stored "companyId" preference as companyUserId. No loading indicator is shown
	 * here.
	 */
	public void findCompanyUserById(){
		
		RequestParams params=new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(CompanyCenterActivity.this, "companyId"));
		ServerClient.post("companyUser/findCompanyUserById?", params, new CompanyCenterInfoHandler(this));
	}
	
	/**
	 * Every clickable view is registered with this activity as its listener, so onClick must have
	 * a case for each id to do anything.
	 */
	public void findViews() {
		initTopViews();
		linear_money = (LinearLayout) findViewById(R.id.id_linear_money);
		linear_rewards = (LinearLayout) findViewById(R.id.id_linear_my_rewards);
		linear_red = (LinearLayout) findViewById(R.id.id_linear_my_red_money);
		linear_advice = (LinearLayout) findViewById(R.id.id_linear_advice);
		linear_help = (LinearLayout) findViewById(R.id.id_linear_help);
		
		
	
		circularImage=(CircularImage) findViewById(R.id.id_image_center_head);
		txt_comName=(TextView) findViewById(R.id.id_txt_center_name);
		txt_comStatus=(TextView) findViewById(R.id.id_txt_center_status);
		txt_comEmail=(TextView) findViewById(R.id.id_txt_center_email);
		txt_setting = (TextView) findViewById(R.id.id_txt_center_set);
		
		linear_money.setOnClickListener(this);
		linear_rewards.setOnClickListener(this);
		linear_red.setOnClickListener(this);
		linear_advice.setOnClickListener(this);
		linear_help.setOnClickListener(this);
		
		txt_setting.setOnClickListener(this);
		circularImage.setOnClickListener(this);
	}

	/**
	 * The top bar shows only the title, with both side buttons hidden, unlike the back button on
	 * the certification screen.
	 */
	public void initTopViews() {
		setmTopTitle(getResources().getString(R.string.CompanyCenter));
		setmTopLeftVisible(0);
		setmTopRightVisible(0);
	}

	@Override
	public void onClick(View v) {
		// One Intent is created per click and pointed at the target screen by the matching case.
		// Ids without a case reach default and start nothing.
		Intent intent=new Intent();
		switch (v.getId()) {
		// The round header image opens the company info screen.
		case R.id.id_image_center_head:
			intent.setClass(CompanyCenterActivity.this, CompanyInfoActivity.class);
			startActivity(intent);
			break;
			
		case R.id.id_txt_center_set:
			intent.setClass(CompanyCenterActivity.this, SettingActivity.class);
			startActivity(intent);
			break;
			
		case R.id.id_linear_money:
			intent.setClass(CompanyCenterActivity.this, MyWallatActivity.class);
			startActivity(intent);
			break;
		
		case R.id.id_linear_my_rewards:
			intent.setClass(CompanyCenterActivity.this, MyRewardsActivity.class);
			startActivity(intent);
			break;
			
		case R.id.id_linear_advice:
			intent.setClass(CompanyCenterActivity.this, FeedbackActivity.class);
			startActivity(intent);
			break;
			
		case R.id.id_linear_help:
			intent.setClass(CompanyCenterActivity.this, HelpCenterActivity.class);
			startActivity(intent);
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
		findViews();
		
		
	}

	/**
	 * The profile is re-fetched on every resume, so edits made on pushed screens appear when the
	 * user comes back.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		findCompanyUserById();
	}
	
	
	
}
