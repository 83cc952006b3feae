/*
 * Registers a user name and password on the chat server. It then posts
 * CreateAccountSuccessRunnable or CreateAccountErrorRunnable to MainActivity's UI thread,
 * depending on whether the call throws.
 */
package com.lannotec.mk_android.activity;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

class CreateAccountRunnable implements Runnable {

    final MainActivity activity;
    final String userName;
    final String password;

    CreateAccountRunnable(MainActivity activity, String userName,
                          String password) {
        this.activity = activity;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void run() {
        try {
            // The success post is reached only if this call returns without throwing
            // EaseMobException.
            EMChatManager.getInstance().createAccountOnServer(userName,
                    password);
            activity.runOnUiThread(new CreateAccountSuccessRunnable(this));
        } catch (EaseMobException e) {
            activity.runOnUiThread(new CreateAccountErrorRunnable(this, e));
        }
    }

}
