/*
 * Callback contract for a countdown: a tick that reports the milliseconds left, then a finish
 * notification.
 */
package com.lannotec.promotion.util.countdown;

public interface CountdownListener {
	//在程序结束时的回调方法
	void onFinish();
	//每秒调用一次回调方法, 
	void onTick(long millisUntilFinished);
}
