/*
 * Shows the help-center layout and passes clicks on the top-left image to a
 * HelpCenterCloseListener built with this activity.
 */
package com.lannotec.mk_android.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lannotec.promotion.R;

public class HelpCenterActivity extends BaseActivity {
    private ImageView top_left_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        // The cast assumes the view with id top_left_btn in this layout is an ImageView.
        top_left_btn = (ImageView) findViewById(R.id.top_left_btn);
        top_left_btn.setOnClickListener(new HelpCenterCloseListener(this));
    }
}
