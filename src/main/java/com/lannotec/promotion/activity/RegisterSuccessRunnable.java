/*
 * Runnable posted after a successful registration; it keeps its task, but its run body is empty.
 */
package com.lannotec.promotion.activity;

class RegisterSuccessRunnable implements Runnable {
    final AccountRegisterTask task;

    RegisterSuccessRunnable(AccountRegisterTask task){
        this.task = task;
    }

    @Override
    public void run() {
    }
}
