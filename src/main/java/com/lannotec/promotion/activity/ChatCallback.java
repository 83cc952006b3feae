/*
 * Passes chat-library completion results to the main activity, posting error and success handling
 * onto the UI thread. Progress reports are ignored.
 */
package com.lannotec.promotion.activity;

import com.easemob.EMCallBack;

class ChatCallback implements EMCallBack {
    final MainActivity activity;

    ChatCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.runOnUiThread(new ChatErrorRunnable(this));
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new ChatSuccessRunnable(this));
    }
}
