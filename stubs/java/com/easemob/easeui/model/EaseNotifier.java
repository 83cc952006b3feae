// Stand-in for Easemob's com.easemob.easeui.model.EaseNotifier: a new message is only logged.
package com.easemob.easeui.model;

import android.util.Log;

import com.easemob.chat.EMMessage;

public class EaseNotifier {
    public void onNewMsg(EMMessage message) {
        Log.i("EaseNotifier", "新消息: " + message.getFrom());
    }
}
