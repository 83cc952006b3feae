/*
 * Runs SMSSDK verification results for the forgot-password screen, reading event, result and data
 * from arg1, arg2 and obj. A successful code submit calls updatePassword, but only when phone,
 * code and password are all filled. A successful code request locks the phone field and the button
 * and starts a 60-second countdown. Any result other than complete shows an error toast.
 */
package com.lannotec.promotion.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lannotec.promotion.util.CommonUtil;

import cn.smssdk.SMSSDK;

class SmsCodeHandler extends Handler {
	final ForgetPassWordActivity activity;

	SmsCodeHandler(ForgetPassWordActivity activity) {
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
			if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {// 提交验证码成功
				if (!TextUtils.isEmpty(activity.etPhone.getText())
						&& !TextUtils.isEmpty(activity.etVerifyCode.getText())
						&& !TextUtils.isEmpty(activity.etPassword.getText())) {
					activity.updatePassword();
				} else {
					CommonUtil.showToast(activity
							.getApplicationContext(), "信息填写不正确，请检查");
				}
			} else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
				// 获取验证码成功
				CommonUtil.showToast(
						activity.getApplicationContext(), "验证码已经发送");
				activity.etPhone.setEnabled(false);
				activity.btnVerifyCode.setClickable(false);
				activity.btnVerifyCode.setEnabled(false);
				activity.smsHelper.start(60 * 1000);
			}
		} else {
			// On failure, obj is cast to Throwable so its stack trace can be printed.
			CommonUtil.showToast(activity
					.getApplicationContext(), "验证码错误");
			((Throwable) data).printStackTrace();
		}
	}
}
