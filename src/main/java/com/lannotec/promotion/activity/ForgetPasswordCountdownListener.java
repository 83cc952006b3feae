/*
 * Drives the verification-code button during the resend countdown: each tick shows the whole
 * seconds left, and finishing makes the button clickable again and restores its label.
 */
package com.lannotec.promotion.activity;

import com.lannotec.promotion.util.countdown.CountdownListener;

class ForgetPasswordCountdownListener implements CountdownListener {
	final ForgetPassWordActivity activity;

	ForgetPasswordCountdownListener(ForgetPassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.btnVerifyCode.setClickable(true);
		activity.btnVerifyCode.setEnabled(true);
		activity.btnVerifyCode.setText("验证码");
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division drops the remainder, e.g. 59,400 ms left shows 59S后获取.
		activity.btnVerifyCode.setText(millisUntilFinished / 1000 + "S后获取");
	}
}
