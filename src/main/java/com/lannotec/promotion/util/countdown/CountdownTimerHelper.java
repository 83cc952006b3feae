/*
 * Wraps a single restartable CountDownTimer. A new start cancels any running timer, and the inner
 * timer reads listener at every tick and at finish, so the listener may be set before or after
 * starting.
 */
package com.lannotec.promotion.util.countdown;

import android.os.CountDownTimer;

/**
 * 功能描述：   倒计时 <br />
 */
public class CountdownTimerHelper {
    private final String TAG = CountdownTimerHelper.class.getSimpleName();
    
    CountdownListener listener;           //在程序结束时的回调方法
    
    CountDownTimer timer;                
    
    /**
     * 倒计时调用.
     * 
     * @param millisInFuture  秒数比如60秒60000
     */
    public void start(long millisInFuture) {
    		//START A TIMER.
    	startWithInterval(millisInFuture, 1000);
    }
    
    //计时器(毫秒单位)
    public void startWithInterval(long millisInFuture, long intervalMillis) {
        // Cancelling the old timer stops two countdowns from firing callbacks into the same
        // listener.
        if (timer != null) {
            timer.cancel();
        }
        timer = new InnerCountdownTimer(this, millisInFuture, intervalMillis);
        timer.start();
    }
    
    public void setListener(CountdownListener listener) {
		this.listener = listener;
	}

}
