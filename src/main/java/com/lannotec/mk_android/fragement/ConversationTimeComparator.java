package com.lannotec.mk_android.fragement;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

// Orders conversations by timestamp, newest first
class ConversationTimeComparator implements Comparator<Pair<Long, EMConversation>> {
	final MKEaseConversationListFragment fragment;

	ConversationTimeComparator(MKEaseConversationListFragment fragment) {
		this.fragment = fragment;
	}

	public int compare(Pair<Long, EMConversation> con1,
			Pair<Long, EMConversation> con2) {

		if (con1.first == con2.first || con1.first.equals(con2.first)) {
			return 0;
		} else if (con2.first > con1.first) {
			return 1;
		}
		return -1;
	}

}
