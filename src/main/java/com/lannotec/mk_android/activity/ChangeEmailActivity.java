/*
 * Adds no behaviour to the promotion ChangeEmailActivity. It only declares package-private view,
 * countdown and handler fields that other classes in this package can read and write.
 */
package com.lannotec.mk_android.activity;

import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import com.lannotec.mk_android.net.countdown.CountDownHelper;

/**
 * 修改邮箱即 promotion 的 ChangeEmailActivity；这些是 mk_android 的短信回调与倒计时读写的
 */
public class ChangeEmailActivity extends com.lannotec.promotion.activity.ChangeEmailActivity {
    TextView txt_send;
    EditText et_code, et_email;
    CountDownHelper mDownTimer;
    Handler handler;
}
