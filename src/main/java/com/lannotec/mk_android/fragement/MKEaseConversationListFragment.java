/*
 * Builds the conversation list for the chat screen: it keeps only conversations that have
 * messages, pairs each with its last message time, sorts the pairs with the comparator, drops the
 * conversation named 12319, and returns the bare conversations in the sorted order.
 */
package com.lannotec.mk_android.fragement;

import android.util.Pair;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.easeui.ui.EaseConversationListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

/**
 * 会话列表，按最后一条消息的时间排序，并去掉客服会话
 */
public class MKEaseConversationListFragment extends EaseConversationListFragment {
	


	@Override
	protected List<EMConversation> loadConversationList() {
		// 获取所有会话
		Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
		// 过虑掉messages size为0的conversation
		List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
		// Locks the shared conversation table while iterating, so other threads using that lock
		// cannot change it mid-loop.
		synchronized (conversations) {
			for (EMConversation conversation : conversations.values()) {
				if (conversation.getAllMessages().size() != 0) {
					sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
				}
			}
		}
		// If sorting or removal throws, the trace is printed and the list is returned as it stands
		// at that point.
		try {
			sortConversationByLastChatTime(sortList);
			deleteKF(sortList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		List<EMConversation> list = new ArrayList<EMConversation>();
		for (Pair<Long, EMConversation> sortItem : sortList) {
			list.add(sortItem.second);
		}
		return list;
	}
	/**
	 * 去掉客服的聊天窗口
	 */
	private void deleteKF(List<Pair<Long, EMConversation>> sortList){
		for (int i = 0; i < sortList.size(); i++) {
			if("12319".equals(sortList.get(i).second.getUserName())){
				// Deletes the conversation through the chat manager too, not only from this list.
				EMChatManager.getInstance().deleteConversation(sortList.get(i).second.getUserName(),sortList.get(i).second.isGroup(), true);
				// Stepping i back rechecks the slot: removing index 2 shifts index 3 into 2.
				sortList.remove(i--);
			}
		}
	}
	/**
	 * 根据最后一条消息的时间排序
	 * 
	 * @param conversationList
	 */
	private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
		Collections.sort(conversationList, new ConversationTimeComparator(this));
	}

}
