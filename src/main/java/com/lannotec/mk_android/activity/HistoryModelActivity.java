/*
 * Shows the history-template screen in the base activity's content area, registers it with the App
 * singleton, and sets up the top bar with a title and a left back image. Tapping the left side
 * closes the screen.
 */
package com.lannotec.mk_android.activity;

import android.os.Bundle;
import android.view.View;

import com.lannotec.promotion.app.App;
import com.lannotec.promotion.R;

public class HistoryModelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_history_model);
        // Registration runs before the views are set up, once the layout is in place.
        App.getInstance().addActivity(this);
        findViews();
    }

    public void findViews() {
        initTopViews();
    }

    public void initTopViews() {
        setmTopTitle("历史兼职模板");
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        // The base handling runs first, then the screen is closed.
        finish();
    }

}
