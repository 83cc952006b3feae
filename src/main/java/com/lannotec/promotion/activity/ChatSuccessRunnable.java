/*
 * Runnable that keeps a ChatCallback reference; its run body is empty.
 */
package com.lannotec.promotion.activity;

class ChatSuccessRunnable implements Runnable {
    final ChatCallback callback;

    ChatSuccessRunnable(ChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
