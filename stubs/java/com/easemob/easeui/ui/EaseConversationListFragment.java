// Stand-in for Easemob's com.easemob.easeui.ui.EaseConversationListFragment: a plain ListView of
// the in-memory conversations (user name and unread count); a click tells the item click listener.
package com.easemob.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();
    protected ListView conversationListView;
    private EaseConversationListItemClickListener listItemClickListener;

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code with no layout file, unlike the library's fragment, which
        // inflates its own layout.
        conversationListView = new ListView(getActivity());
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    // The position indexes conversationList, which lines up with the adapter only
                    // because refresh builds both from the same list.
                    listItemClickListener.onListItemClicked(conversationList.get(position));
                }
            }
        });
        return conversationListView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // The list is reloaded even before the view exists, so clicks later index fresh data.
        conversationList = loadConversationList();
        if (conversationListView == null) return;
        List<String> labels = new ArrayList<String>();
        for (EMConversation c : conversationList) {
            int unread = c.getUnreadMsgCount();
            // Each row is only the user name, with the unread count when it is above zero, for
            // example "alice (3)".
            labels.add(unread > 0 ? c.getUserName() + " (" + unread + ")" : c.getUserName());
        }
        conversationListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, labels));
    }

    /** 有消息的会话，最后一条消息新的在前 */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<EMConversation>();
        synchronized (EMChatManager.getInstance().getAllConversations()) {
            for (EMConversation c : EMChatManager.getInstance().getAllConversations().values()) {
                if (c.getAllMessages().size() != 0) list.add(c);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        return list;
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }
}
