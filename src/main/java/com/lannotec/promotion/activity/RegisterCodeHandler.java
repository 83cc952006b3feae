/*
 * Handles SMS result messages for registration. A completed code submission calls register. A
 * completed code request locks the phone field and verify button and starts the countdown. Any
 * result that is not complete shows an error toast.
 */
package com.lannotec.promotion.activity;

import android.os.Handler;
import android.os.Message;

import cn.smssdk.SMSSDK;

import com.lannotec.promotion.util.CommonUtil;

class RegisterCodeHandler extends Handler {
    final RegisterActivity activity;

    RegisterCodeHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
            if (msg.arg1 == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                activity.register();
            } else if (msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                CommonUtil.showToast(activity.getApplicationContext(), "验证码已经发送");
                activity.etPhone.setEnabled(false);
                activity.btnVerifyCode.setClickable(false);
                activity.btnVerifyCode.setEnabled(false);
                // Runs for 60000 ms; when it ends, onFinish in the activity restores the button.
                activity.smsHelper.start(60 * 1000);
            }
        } else {
            CommonUtil.showToast(activity.getApplicationContext(), "验证码错误");
        }
    }
}
