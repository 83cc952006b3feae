/*
 * Bridges SMS SDK callbacks into ForgetPassWordActivity's handler, packing event into arg1, result
 * into arg2 and data into obj, the slots SmsHandler reads back.
 */
package com.lannotec.mk_android.activity;

import android.os.Message;

import cn.smssdk.EventHandler;

class SmsEventHandler extends EventHandler {
    final ForgetPassWordActivity activity;

    SmsEventHandler(ForgetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        // 此处不可直接处理UI线程，处理后续操作需传到主线程中操作
        Message msg = new Message();
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        activity.handler.sendMessage(msg);
    }
}
