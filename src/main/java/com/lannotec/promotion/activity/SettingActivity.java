/*
 * Settings screen: onCreate fills the layout and title bar through BaseActivity helpers and makes
 * this activity the click listener of four rows. onClick routes each row by view id to the
 * change-password, about or guide screen, or to CommonUtil's logout dialog. The left title button
 * closes the screen.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannotec.promotion.R;
import com.lannotec.promotion.util.CommonUtil;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because the rows they look up live in this
        // layout.
        setContentLayout(R.layout.activity_setting);
        setmTopTitle("设置");
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
        findViewById(R.id.id_txt_setting_password).setOnClickListener(this);
        findViewById(R.id.id_txt_setting_about).setOnClickListener(this);
        findViewById(R.id.id_txt_setting_guide).setOnClickListener(this);
        findViewById(R.id.id_txt_setting_logout).setOnClickListener(this);
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        // Finishing returns to whichever screen started this one.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_txt_setting_password:
                startActivity(new Intent(this, ChangePassWordActivity.class));
                break;
            case R.id.id_txt_setting_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.id_txt_setting_guide:
                // The guide is the only target given an extra: keyfrom set to about.
                startActivity(new Intent(this, GuideActivity.class).putExtra("keyfrom", "about"));
                break;
            case R.id.id_txt_setting_logout:
                CommonUtil.showLogoutDialog(this);
                break;
            default:
                break;
        }
    }
}
