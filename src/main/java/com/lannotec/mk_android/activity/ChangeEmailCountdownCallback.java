/*
 * Countdown callbacks for the change-email send button: each tick shows the whole seconds left,
 * truncated by integer division, and when the countdown ends the button is made clickable and
 * enabled again with its get-code label.
 */
package com.lannotec.mk_android.activity;

import com.lannotec.mk_android.net.countdown.CountDownListener;

class ChangeEmailCountdownCallback implements CountDownListener {
    final ChangeEmailActivity activity;

    ChangeEmailCountdownCallback(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.txt_send.setClickable(true);
        activity.txt_send.setEnabled(true);
        activity.txt_send.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.txt_send.setText(millisUntilFinished / 1000 + "S后获取");
    }
}
