/*
 * Success screen of the pay-password change flow. It sets up the title bar, registers with the App
 * activity list, and closes on either the back button or the OK button.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;

/**
 * 修改支付密码：修改成功
 */
public class ChangePayPasswordThreeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_pay_password_three);
        App.getInstance().addActivity(this);
        setmTopTitle("修改支付密码");
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
        ((Button) findViewById(R.id.btn_ok)).setOnClickListener(this);
    }

    @Override
    protected void onClickLeft(View view) {
        super.onClickLeft(view);
        // super.onClickLeft runs first, and finish then closes the screen whatever the base method
        // did.
        finish();
    }

    @Override
    public void onClick(View v) {
        // The view id is not checked, so any view given this listener finishes the screen. Only
        // btn_ok is registered.
        finish();
    }
}
