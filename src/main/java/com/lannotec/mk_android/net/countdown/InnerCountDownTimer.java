/*
 * Forwards CountDownTimer tick and finish callbacks to the owning helper's listener, and skips
 * them while no listener is set.
 */
package com.lannotec.mk_android.net.countdown;

import android.os.CountDownTimer;

/**
 * 将计时事件转发给CountDownHelper的监听器
 *
 */

class InnerCountDownTimer extends CountDownTimer {
    final CountDownHelper helper;

    InnerCountDownTimer(CountDownHelper helper, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.helper = helper;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Reading helper.listener on each tick picks up a listener set after the timer started.
        if (helper.listener != null) {
            helper.listener.onTick(millisUntilFinished);
        }

    }

    @Override
    public void onFinish() {
        if (helper.listener != null) {
            helper.listener.onFinish();
        }
        // The identity check stops a timer that is no longer the helper's current one from
        // cancelling its replacement.
        if (helper.timer == this) {
            helper.timer.cancel();
        }
    }
}
