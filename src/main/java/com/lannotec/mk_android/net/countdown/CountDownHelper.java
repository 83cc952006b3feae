/*
 * Keeps one CountDownTimer at a time and passes its tick and finish events to a single listener
 * through InnerCountDownTimer.
 */
package com.lannotec.mk_android.net.countdown;

import android.os.CountDownTimer;

/**
 * 倒计时工具类，通过CountDownListener回调每次计时和结束事件
 *
 */

public class CountDownHelper {
    private final String TAG = CountDownHelper.class.getSimpleName();
    CountDownTimer timer;
    CountDownListener listener;

    public void start(long millInFuture) {
        // Defaults to one tick per second.
        start(millInFuture, 1000l);
    }

    public void start(long millInFuture, long countDownInterval) {
        // Cancelling the previous timer first makes a restart replace the countdown instead of
        // running two at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new InnerCountDownTimer(this, millInFuture, countDownInterval);
        timer.start();
    }

    /**
     * The listener is read on every event, so it can be set or swapped after start.
     */
    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }
}
