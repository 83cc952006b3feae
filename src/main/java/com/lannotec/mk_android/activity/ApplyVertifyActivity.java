/*
 * Lets the user pick a verification type and open either the in-person or the online verification
 * screen. onCreate sets the layout, registers the activity with App and wires the views; the radio
 * group is set to the company option there and again on every resume, and each of the two rows
 * starts its screen when tapped.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lannotec.promotion.app.App;
import com.lannotec.promotion.R;
import com.lannotec.promotion.activity.OnLineVertifyActivity;

public class ApplyVertifyActivity extends BaseActivity implements View.OnClickListener{

	private LinearLayout linear_online;
	private LinearLayout linear_come_to;
	
	RadioGroup rdg_type;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_apply_vertify);
		App.getInstance().addActivity(this);
		findViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// This runs on each return from a started screen, so the company option is selected again
		// rather than kept.
		rdg_type.check(R.id.id_rb_apply_company);
	}
	
	// 初始化界面
	public void findViews(){
		initTopViews();	
		
		rdg_type=(RadioGroup)findViewById(R.id.id_rdg_vertify_type);
		
		linear_come_to=(LinearLayout)findViewById(R.id.id_linear_come_to);
		linear_online=(LinearLayout)findViewById(R.id.id_linear_online);
		
		linear_come_to.setOnClickListener(this);
		linear_online.setOnClickListener(this);
		// The listener is attached before the check below, so that first check already reaches it.
		rdg_type.setOnCheckedChangeListener(new ApplyTypeChangeListener(this));
		rdg_type.check(R.id.id_rb_apply_company);	
	}
	
	// 初始化头部
	public void initTopViews(){
		setmTopTitle(getResources().getString(R.string.apply_verfify));
		setmTopLeftVisible(1);
		setmTopRightVisible(0);
		setmTopLeftImage(R.mipmap.nav_back);
	}

	@Override
	public void onClick(View v) {
		Intent intent =new Intent();
		// Any other view id starts nothing.
		switch (v.getId()) {
		case R.id.id_linear_come_to:
			intent.setClass(this, ComeToVerfityActivity.class);
			startActivity(intent);
			break;
		case R.id.id_linear_online:
			intent.setClass(this, OnLineVertifyActivity.class);
			startActivity(intent);
			break;
		}
	}
	
	@Override
	protected void onClickLeft(View v) {
		super.onClickLeft(v);
		// The activity closes once the base handling has run.
		finish();
	}
}
