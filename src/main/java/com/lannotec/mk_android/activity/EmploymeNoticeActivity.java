/*
 * Shows a notice editor with a text field, count and tip labels, and a top bar with back and
 * "send" buttons. onCreate registers the activity with App, sets the layout and binds views
 * through findViews, which configures the top bar first. Both top-bar buttons only close the
 * screen.
 */
package com.lannotec.mk_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannotec.promotion.app.App;
import com.lannotec.promotion.R;

public class EmploymeNoticeActivity extends BaseActivity {
    private EditText et_content;
    private TextView txt_nums;
    private TextView txt_tips;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_employme_notice);
        App.getInstance().addActivity(this);
        findViews();
    }

    public  void findViews(){
        initTopViews();
        txt_tips=(TextView)findViewById(R.id.id_txt_employee_tips);
        txt_nums=(TextView)findViewById(R.id.id_txt_employee_nums);
        et_content=(EditText)findViewById(R.id.id_edit_use_content);
    }

    public void initTopViews() {
        setmTopTitle("xxx");
        setmTopLeftVisible(1);
        setmTopRightVisible(1);
        setmTopRight("发送");
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    /**
     * The send button finishes the activity without reading or submitting et_content.
     */
    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        finish();
    }
}
