/*
 * Drives the verification-code button during the countdown. Each tick shows the whole seconds
 * left. Finishing makes the button clickable and enabled again and restores its label.
 */
package com.lannotec.mk_android.activity;

import com.lannotec.mk_android.net.countdown.CountDownListener;

class CountDownCallback implements CountDownListener {
    final ForgetPassWordActivity activity;

    CountDownCallback(ForgetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setClickable(true);
        activity.sendCodeButton.setEnabled(true);
        activity.sendCodeButton.setText("验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows as 59.
        activity.sendCodeButton.setText((millisUntilFinished / 1000) + "S后获取");
    }
}
