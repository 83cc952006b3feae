/*
 * Interprets SMS SDK events delivered as messages for the change-email screen, with arg1 as the
 * event, arg2 as the result and obj as the payload. A completed code submission triggers the email
 * update only when both email and code fields are filled; a completed code request disables the
 * send button and starts a one-minute countdown.
 */
package com.lannotec.mk_android.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.smssdk.SMSSDK;

import com.lannotec.mk_android.util.AppUtil;

class SmsResultHandler extends Handler {
    final ChangeEmailActivity activity;

    SmsResultHandler(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int event = msg.arg1;
        int result = msg.arg2;
        Object data = msg.obj;
        Log.e("event", "event=" + event);
        if (result == SMSSDK.RESULT_COMPLETE) {
            //回调完成
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //提交验证码成功
                if (!TextUtils.isEmpty(activity.et_email.getText()) && !TextUtils.isEmpty(activity.et_code.getText())) {
                    activity.updateCompanyUserEmail();
                } else {
                    AppUtil.showToast(activity.getApplicationContext(), "信息填写不正确，请检查");
                }

            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                //获取验证码成功
                AppUtil.showToast(activity.getApplicationContext(), "验证码已经发送");
                activity.txt_send.setClickable(false);
                activity.txt_send.setEnabled(false);
                // 60 * 1000 = 60000 ms, so the button stays disabled for one minute of ticks.
                activity.mDownTimer.start(60 * 1000);
            }
        } else {
            // Any result other than complete is reported as a wrong code, and the payload is
            // treated as a Throwable and printed.
            AppUtil.showToast(activity.getApplicationContext(), "验证码错误");
            ((Throwable) data).printStackTrace();
        }
    }
}
