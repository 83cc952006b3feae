// Stand-in for Easemob's com.easemob.chat.EMMessage: a text message kept in memory.
package com.easemob.chat;

public class EMMessage {
    private final String from;
    private final String to;
    private final String text;
    /**
     * Stamped when the object is built; no server gives a time here.
     */
    private final long msgTime = System.currentTimeMillis();
    boolean unread;

    EMMessage(String from, String to, String text, boolean unread) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.unread = unread;
    }

    /** 发给 to 的消息 */
    public static EMMessage createTxtSendMessage(String text, String to) {
        return new EMMessage(EMChatManager.getInstance().getCurrentUser(), to, text, false);
    }

    /** 收到的 from 的消息（未读） */
    public static EMMessage createTxtReceiveMessage(String text, String from) {
        return new EMMessage(from, EMChatManager.getInstance().getCurrentUser(), text, true);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }
}
