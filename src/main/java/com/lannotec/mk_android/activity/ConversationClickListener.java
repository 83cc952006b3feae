/*
 * Opens ChatActivity when a row in MKMessageActivity's conversation list is tapped, passing the
 * conversation's user name under the "userId" extra key.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;

import com.easemob.chat.EMConversation;
import com.easemob.easeui.ui.EaseConversationListFragment.EaseConversationListItemClickListener;
import com.lannotec.promotion.activity.ChatActivity;

class ConversationClickListener implements EaseConversationListItemClickListener {
	final MKMessageActivity activity;
	
	ConversationClickListener (MKMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onListItemClicked(EMConversation conversation) {
		// The activity, not the application context, starts the Intent, so no new-task flag is
		// needed.
		activity.startActivity(new Intent(activity, ChatActivity.class)
				.putExtra("userId", conversation.getUserName()));
	}

}
