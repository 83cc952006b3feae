/*
 * Sorts pairs of a timestamp and a conversation; the fragment reference is only stored.
 */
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

	public int compare(Pair<Long, EMConversation> lhs,
			Pair<Long, EMConversation> rhs) {

		// The reference check is a shortcut, and equals compares the boxed Long values, since ==
		// on two distinct Long objects can be false for equal times.
		if (lhs.first == rhs.first || lhs.first.equals(rhs.first)) {
			return 0;
		} else if (rhs.first > lhs.first) {
			return 1;
		}
		return -1;
	}

}
