/*
 * ChatLoginCallback posts this to the UI thread after a successful login; run does nothing.
 */
package com.lannotec.mk_android.activity;

class ChatLoginSuccessRunnable implements Runnable {

    final ChatLoginCallback parent;

    ChatLoginSuccessRunnable(ChatLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
    }

}
