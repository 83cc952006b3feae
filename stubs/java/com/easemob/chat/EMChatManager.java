// Stand-in for Easemob's com.easemob.chat.EMChatManager: no chat server; accounts,
// conversations and messages live in memory, and calls answer at once.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Login and message sending finish on the caller's thread before returning, whereas the Easemob
 * SDK logs in in the background and calls back later from another thread.
 */
public class EMChatManager {
    private static final EMChatManager instance = new EMChatManager();
    private final Map<String, String> accounts = new HashMap<String, String>();
    private final Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
    private final Map<EMEventListener, List<EMNotifierEvent.Event>> listeners = new HashMap<EMEventListener, List<EMNotifierEvent.Event>>();
    private String currentUser;

    public static EMChatManager getInstance() {
        return instance;
    }

    public synchronized void createAccountOnServer(String userName, String password) throws EaseMobException {
        if (accounts.containsKey(userName)) {
            throw new EaseMobException(-1015, "用户已存在");
        }
        accounts.put(userName, password);
    }

    /** 未建的账号也放行：MainActivity 登录时，它自己的线程可能还在建账号 */
    public void login(String userName, String password, EMCallBack callback) {
        boolean ok;
        synchronized (this) {
            String known = accounts.get(userName);
            ok = known == null || known.equals(password);
            if (ok) currentUser = userName;
        }
        if (ok) {
            callback.onSuccess();
        } else {
            callback.onError(-1005, "用户名或密码错误");
        }
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public Hashtable<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public EMConversation getConversation(String userName) {
        synchronized (conversations) {
            EMConversation c = conversations.get(userName);
            if (c == null) {
                c = new EMConversation(userName);
                conversations.put(userName, c);
            }
            return c;
        }
    }

    /**
     * isGroup and deleteMessages are ignored here, and only the in-memory entry is dropped,
     * whereas the SDK can also delete the stored messages when asked.
     */
    public boolean deleteConversation(String userName, boolean isGroup, boolean deleteMessages) {
        return conversations.remove(userName) != null;
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation c : conversations.values()) {
                count += c.getUnreadMsgCount();
            }
        }
        return count;
    }

    /** 发出的消息进入对方的会话 */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        getConversation(message.getTo()).addMessage(message);
        callback.onSuccess();
    }

    /** 代替服务器送来一条消息：进入发送人的会话，通知 EventNewMessage 的监听者 */
    public void receiveMessage(EMMessage message) {
        getConversation(message.getFrom()).addMessage(message);
        List<EMEventListener> targets = new ArrayList<EMEventListener>();
        synchronized (listeners) {
            for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> e : listeners.entrySet()) {
                if (e.getValue().contains(EMNotifierEvent.Event.EventNewMessage)) targets.add(e.getKey());
            }
        }
        for (EMEventListener l : targets) {
            l.onEvent(new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, message));
        }
    }

    public void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        synchronized (listeners) {
            listeners.put(listener, Arrays.asList(events));
        }
    }

    public void unregisterEventListener(EMEventListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
