/*
 * Shows an online verification info screen with a back arrow in the top bar. onCreate sets the
 * layout, registers with the App singleton, then calls findViews, which styles the tail of the
 * online_info2 text as a clickable link. The activity's own onClick is empty, so the link's
 * handling lives in VerifyClickableSpan.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.util.CommonUtil;

public class OnLineVertifyActivity extends BaseActivity implements View.OnClickListener {

    private TextView txt_website,txt_come_to;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_on_line_vertify);
        App.getInstance().addActivity(this);
        findViews();

    }
    public void findViews(){
        initTopViews();
        txt_website = (TextView)findViewById(R.id.id_txt_online_website);
        txt_come_to=(TextView)findViewById(R.id.id_txt_online_come_to);
        String temp = getString(R.string.online_info2);
        VerifyClickableSpan clickableSpan = new VerifyClickableSpan(OnLineVertifyActivity.this);

        // The span covers the last five characters of the string; for a 20-character string that
        // is index 15 to 20. The text must be at least five characters long, or the start index
        // goes negative.
        CommonUtil.setClickableSpan(this, txt_come_to,getResources().getColor(R.color.common_blue),clickableSpan,temp,temp.length()-5,temp.length());

    }
    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.online_vertify));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    protected void onClickLeft(View view) {
        super.onClickLeft(view);
        // Pressing the back arrow finishes this activity.
        finish();
    }

    @Override
    public void onClick(View v) {

    }
}
