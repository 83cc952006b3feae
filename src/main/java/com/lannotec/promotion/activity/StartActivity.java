/*
 * Splash screen that shows its layout without a title bar, registers with App, then after 2000 ms
 * posts message 999 to StartActivityHandler.
 */
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;

/**
 * 启动页
 */
public class StartActivity extends Activity {

    Handler handler = new StartActivityHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start);
        App.getInstance().addActivity(this);
        handler.sendEmptyMessageDelayed(999, 2000);
    }
}
