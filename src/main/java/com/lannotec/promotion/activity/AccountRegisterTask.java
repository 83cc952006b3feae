/*
 * Registers a username and password on the chat server, then hands the outcome to the activity as
 * a success or error runnable.
 */
package com.lannotec.promotion.activity;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

class AccountRegisterTask implements Runnable {
    final MainActivity activity;
    final String username;
    final String password;

    AccountRegisterTask(MainActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        try {
            // 调用sdk注册方法
            EMChatManager.getInstance().createAccountOnServer(username, password);
            // Reached only if the server call returns without throwing; both outcomes go through
            // runOnUiThread, so the handlers run on the UI thread whichever thread runs this task.
            activity.runOnUiThread(new RegisterSuccessRunnable(this));
        } catch (final EaseMobException e) {
            activity.runOnUiThread(new RegisterErrorRunnable(this, e));
        }
    }
}
