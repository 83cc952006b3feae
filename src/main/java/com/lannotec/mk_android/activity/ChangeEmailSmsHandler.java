/*
 * Forwards each SMS SDK event to the change-email activity's handler by packing the event into
 * arg1, the result into arg2 and the payload into obj of a new Message.
 */
package com.lannotec.mk_android.activity;

import android.os.Message;

import cn.smssdk.EventHandler;

class ChangeEmailSmsHandler extends EventHandler {
    final ChangeEmailActivity activity;

    ChangeEmailSmsHandler(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        Message msg = new Message();
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        activity.handler.sendMessage(msg);
    }
}
