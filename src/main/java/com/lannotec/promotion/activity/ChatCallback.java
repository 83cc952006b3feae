package com.lannotec.promotion.activity;

import com.easemob.EMCallBack;

class ChatCallback implements EMCallBack {
    final MainActivity activity;

    ChatCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int arg0, String arg1) {
        activity.runOnUiThread(new ChatErrorRunnable(this));
    }

    @Override
    public void onProgress(int arg0, String arg1) {
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new ChatSuccessRunnable(this));
    }
}
