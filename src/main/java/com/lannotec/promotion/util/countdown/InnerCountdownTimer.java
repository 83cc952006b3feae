/*
 * Forwards CountDownTimer ticks and the finish event to the owning helper's current listener,
 * skipping them when no listener is set.
 */
package com.lannotec.promotion.util.countdown;

import android.os.CountDownTimer;

class InnerCountdownTimer extends CountDownTimer {

	/**
	 * @param millisInFuture
	 *            全部毫秒数
	 * @param countDownInterval
	 *            每隔多少毫秒调用一次
	 */
	InnerCountdownTimer(CountdownTimerHelper helper, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.helper = helper;
	}

	final CountdownTimerHelper helper;

	@Override
	public void onFinish() {
		if (helper.listener != null) {
			helper.listener.onFinish();
		}
		// Only the timer the helper still holds cancels it, so a finished timer that has already
		// been replaced never cancels its successor.
		if (helper.timer == this) {
			helper.timer.cancel();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (helper.listener != null) {
			helper.listener.onTick(millisUntilFinished);
		}
	}
}
