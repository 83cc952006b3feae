/*
 * Password change screen. Its only click listener is the OK button, which checks the three fields
 * locally. It then posts the company user's old and new password to companyUser/updatePassword,
 * and ChangePassWordHandler takes the reply.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;

/**
 * 修改登录密码
 */
public class ChangePassWordActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_old, et_new, et_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_pass_word);
        setmTopTitle("修改密码");
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
        et_old = (EditText) findViewById(R.id.id_edt_old_password);
        et_new = (EditText) findViewById(R.id.id_edt_new_password);
        et_confirm = (EditText) findViewById(R.id.id_edt_confirm_password);
        findViewById(R.id.id_txt_change_password_ok).setOnClickListener(this);
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    @Override
    public void onClick(View v) {
        String newPwd = et_new.getText().toString();
        // Old and new must be non-empty; confirm is not tested for emptiness but fails the
        // equality test if it differs. Example: new "abc" with confirm "abc " gives the mismatch
        // toast, since nothing is trimmed.
        if (TextUtils.isEmpty(et_old.getText()) || TextUtils.isEmpty(newPwd)) {
            CommonUtil.showToast(this, "有消息未输入");
        } else if (!newPwd.equals(et_confirm.getText().toString())) {
            CommonUtil.showToast(this, "两次输入的密码不一样");
        } else {
            updatePassword(et_old.getText().toString(), newPwd);
        }
    }

    /**
     * 修改密码<br>
     * companyUserId 企业用户id, oldPwd 原密码, newPwd 新密码
     */
    private void updatePassword(String oldPwd, String newPwd) {
        // The loading dialog is opened here and not closed anywhere in this class.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);
        ApiClient.postWithParams("companyUser/updatePassword?", params, new ChangePassWordHandler(this));
    }
}
