/*
 * CreateAccountRunnable posts this to the UI thread after the server account is created; run does
 * nothing.
 */
package com.lannotec.mk_android.activity;

class CreateAccountSuccessRunnable implements Runnable {

    final CreateAccountRunnable parent;

    CreateAccountSuccessRunnable(CreateAccountRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
    }

}
