/*
 * ChatLoginCallback posts this to the UI thread after a failed login; run does nothing.
 */
package com.lannotec.mk_android.activity;

class ChatLoginErrorRunnable implements Runnable {

    final ChatLoginCallback parent;

    ChatLoginErrorRunnable(ChatLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
    }

}
