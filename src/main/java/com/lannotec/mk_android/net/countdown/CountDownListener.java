/*
 * Callback contract for a countdown: ticks report remaining milliseconds, then finish fires.
 */
package com.lannotec.mk_android.net.countdown;

/**
 * 倒计时回调接口
 *
 */

public interface CountDownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
