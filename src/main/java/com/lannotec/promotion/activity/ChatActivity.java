/*
 * One-to-one chat screen on the Easemob SDK for the user named in the "userId" extra. onCreate
 * opens that conversation, marks it read and draws it by calling run, which rebuilds the whole
 * list from the conversation's stored messages. New-message events are received only between
 * onResume and onPause. Events from this peer and successful sends schedule run on the UI thread,
 * while send errors show a toast there.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.lannotec.promotion.R;
import com.lannotec.promotion.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天：与 userId 的会话，显示消息并发送文字消息
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, EMCallBack, EMEventListener, Runnable {

    private String userId;
    private EMConversation conversation;
    private ListView listView;
    private EditText et_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_chat);
        userId = getIntent().getStringExtra("userId");
        // With showUserNick true the title is the fixed online-service label; otherwise it is the
        // raw userId.
        setmTopTitle(getIntent().getBooleanExtra("showUserNick", false) ? "在线客服" : userId);
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
        listView = (ListView) findViewById(R.id.id_list_chat);
        et_message = (EditText) findViewById(R.id.id_edt_chat_message);
        findViewById(R.id.id_txt_chat_send).setOnClickListener(this);
        conversation = EMChatManager.getInstance().getConversation(userId);
        conversation.markAllMessagesAsRead();
        run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage });
    }

    @Override
    protected void onPause() {
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onPause();
    }

    /** 本会话的新消息：标为已读并刷新 */
    @Override
    public void onEvent(EMNotifierEvent event) {
        // Only EventNewMessage is registered, so the event data is taken to be an EMMessage;
        // messages from other senders are ignored.
        if (userId.equals(((EMMessage) event.getData()).getFrom())) {
            conversation.markAllMessagesAsRead();
            runOnUiThread(this);
        }
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(et_message.getText())) {
            EMChatManager.getInstance().sendMessage(
                    EMMessage.createTxtSendMessage(et_message.getText().toString(), userId), this);
            // Cleared right after sendMessage, before the callback reports success or failure, so
            // a failed text has to be retyped.
            et_message.setText("");
        }
    }

    /** 刷新消息列表 */
    @Override
    public void run() {
        List<String> items = new ArrayList<String>();
        // Each row is sender, full-width colon, text; every refresh sets a new adapter over a
        // fresh list.
        for (EMMessage message : conversation.getAllMessages()) {
            items.add(message.getFrom() + "：" + message.getText());
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void onSuccess() {
        // The refresh is posted with runOnUiThread, so list updates always happen on the main
        // thread whatever thread this callback runs on.
        runOnUiThread(this);
    }

    @Override
    public void onError(int code, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtil.showToast(ChatActivity.this, "发送失败：" + message);
            }
        });
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
