/*
 * Opens ChatActivity when a conversation in the Ease conversation list is tapped.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;

import com.easemob.chat.EMConversation;
import com.easemob.easeui.ui.EaseConversationListFragment;

class ConversationClickListener implements
        EaseConversationListFragment.EaseConversationListItemClickListener {
    final MKMessageActivity activity;

    ConversationClickListener(MKMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListItemClicked(EMConversation conversation) {
        // The conversation's user name, under the key "userId", is the only data passed to the
        // chat screen.
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("userId",
                conversation.getUserName()));
    }
}
