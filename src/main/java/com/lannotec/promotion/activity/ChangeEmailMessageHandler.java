/*
 * Handles verification-code results for the change-email screen, where arg1 carries the event,
 * arg2 the result and obj the payload. A completed get-code event locks the send button and starts
 * a countdown. A completed submit event updates the email only if both fields are filled.
 */
package com.lannotec.promotion.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lannotec.promotion.util.CommonUtil;

import cn.smssdk.SMSSDK;

class ChangeEmailMessageHandler extends Handler {
    final ChangeEmailActivity activity;

    ChangeEmailMessageHandler(ChangeEmailActivity activity) {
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
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                if (!TextUtils.isEmpty(activity.et_email.getText()) && !TextUtils.isEmpty(activity.et_code.getText())) {
                    activity.updateCompanyUserEmail();
                } else {
                    CommonUtil.showToast(activity.getApplicationContext(), "信息填写不正确，请检查");
                }

            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                CommonUtil.showToast(activity.getApplicationContext(), "验证码已经发送");
                // Disabling the button stops repeat requests while the countdown runs, and 60000L
                // ms gives a 60-second wait.
                activity.txt_send.setClickable(false);
                activity.txt_send.setEnabled(false);
                activity.mDownTimer.start(60000L);
            }
        } else {
            // Any result other than complete is reported as a wrong code, whatever the event, and
            // obj is then cast to a Throwable.
            CommonUtil.showToast(activity.getApplicationContext(), "验证码错误");
            ((Throwable) data).printStackTrace();
        }
    }
}
