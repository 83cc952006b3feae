/*
 * Runnable that keeps a ChatCallback reference; its run body is empty.
 */
package com.lannotec.promotion.activity;

class ChatErrorRunnable implements Runnable {
    final ChatCallback callback;

    ChatErrorRunnable(ChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
