/*
 * Receives the chat SDK's login outcome and moves it to the UI thread by posting
 * ChatLoginSuccessRunnable or ChatLoginErrorRunnable on MainActivity; progress reports are
 * ignored.
 */
package com.lannotec.mk_android.activity;

import com.easemob.EMCallBack;

class ChatLoginCallback implements EMCallBack {
    final MainActivity activity;

    ChatLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are not forwarded; the runnable gets only this callback.
        activity.runOnUiThread(new ChatLoginErrorRunnable(this));
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new ChatLoginSuccessRunnable(this));
    }

}
