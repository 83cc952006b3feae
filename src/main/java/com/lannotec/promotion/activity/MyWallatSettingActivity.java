/*
 * Shows a wallet settings screen with two rows. One row opens the pay-password change screen and
 * the other opens a chat with the fixed user "service_agent". onCreate sets the layout, registers
 * the activity with the App singleton, then wires the top bar and both row click handlers.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;

public class MyWallatSettingActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_change;
    private LinearLayout ll_forget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_wallat_setting);
        App.getInstance().addActivity(this);
        // Must run after setContentLayout, since findViewById only finds views once the layout is
        // inflated.
        findViews();
    }

    private void findViews(){
        initTopViews();
        ll_change = (LinearLayout)findViewById(R.id.ll_change);
        ll_forget = (LinearLayout)findViewById(R.id.ll_forget);
        ll_change.setOnClickListener(this);
        ll_forget.setOnClickListener(this);
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.wallatsetting));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }
    @Override
    protected void onClickLeft(View view) {
        super.onClickLeft(view);
        // The back arrow closes this screen and returns to whichever activity started it.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both rows share this one listener, so the clicked view's id picks the target screen.
        switch (v.getId()){
            case R.id.ll_change:
                startActivity(new Intent(MyWallatSettingActivity.this,ChangePayPasswordOneActivity.class));
                break;
            case R.id.ll_forget:
                // The chat opens with a fixed userId of "service_agent" and asks for the user
                // nickname to be shown.
                startActivity(new Intent(MyWallatSettingActivity.this,ChatActivity.class).putExtra("userId", "service_agent").putExtra(
                        "showUserNick",true));
                break;
        }
    }
}
