/*
 * Robolectric tests of the conversation list, the chat screen, the unread badge and the notifier
 * log, driven through EMChatManager. Each test starts with no conversations, a logged-in company
 * and a set-up MainActivity, whose listener raises the badge, and the activity is paused and
 * stopped after each test. Applicants' messages come in through receiveMessage, sometimes from a
 * separate thread followed by a wait, to check delivery that does not start on the main thread.
 * Lists are read through their adapters, so row texts such as "13900000001 (2)" are compared
 * whole.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.lannotec.promotion.activity.ChatActivity;
import com.lannotec.promotion.activity.MKMessageActivity;
import com.lannotec.promotion.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Issues 21, 24: chat with applicants through the Easemob stand-in. */
public class ChatTest extends ServerTest {
    /**
     * Set up before each test and stopped after it. A test that stops it must restart and resume
     * it, so the stop in the teardown still applies.
     */
    private ActivityController<MainActivity> main;

    /** No conversations left from other tests; logged in, with the main screen's chat login. */
    @Before
    public void loggedInToChat() {
        // The keys are copied first, because deleting conversations while iterating the live key
        // set would change it mid-loop.
        for (String user : new ArrayList<String>(EMChatManager.getInstance().getAllConversations().keySet())) {
            EMChatManager.getInstance().deleteConversation(user, false, true);
        }
        loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stopMain() {
        main.pause().stop();
    }

    /** An applicant (chat name: the mobile) writes to the company. */
    private static void receive(String text, String from) throws Exception {
        EMChatManager.getInstance().receiveMessage(EMMessage.createTxtReceiveMessage(text, from));
        Thread.sleep(5);
    }

    /**
     * Reads rows from the adapter and not from child views, so rows not laid out on screen count
     * too, each as its item's toString.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i).toString());
        }
        return rows;
    }

    private static ListView conversations(MKMessageActivity activity) {
        // The conversation list is the only child of the fragment container, as the recreate test
        // checks.
        return (ListView) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);
    }

    @Test
    public void messageTabListsConversationsNewestFirstAndOpensOne() throws Exception {
        receive("请问明天几点到？", "13900000001");
        receive("工资什么时候发？", "13900000002");
        receive("我到商场门口了", "13900000001");
        receive("好的", "13900000003");
        MKMessageActivity messages = start(MKMessageActivity.class);
        ListView list = conversations(messages);
        // Ordered by the newest message. 13900000003 wrote last with one unread message, and
        // 13900000001 comes next with two.
        assertEquals(List.of("13900000003 (1)", "13900000001 (2)", "13900000002 (1)"), rows(list));
        // Position 1 is 13900000001. Its row view is built through the adapter so the click has a
        // view to pass.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000001", next.getStringExtra("userId"));
    }

    @Test
    public void theMessageTabRecreatedShowsOneList() throws Exception {
        receive("请问明天几点到？", "13900000001");
        ActivityController<MKMessageActivity> tab = Robolectric.buildActivity(MKMessageActivity.class).setup();
        tab.recreate();
        // A single child after recreate shows that the list is not added a second time.
        assertEquals(1, ((ViewGroup) tab.get().findViewById(R.id.fragment_container)).getChildCount());
        assertEquals(List.of("13900000001 (1)"), rows(conversations(tab.get())));
    }

    @Test
    public void chatShowsTheMessagesAndSendsATypedOne() throws Exception {
        receive("请问明天几点到？", "13900000001");
        receive("工资什么时候发？", "13900000002");
        ActivityController<MKMessageActivity> tab = Robolectric.buildActivity(MKMessageActivity.class).setup();
        ListView list = conversations(tab.get());
        // With two conversations, position 1 is 13900000001, because 13900000002 wrote last.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = shadowOf(tab.get()).getNextStartedActivity();
        tab.pause().stop();
        ChatActivity chat = start(ChatActivity.class, next);
        ListView shown = (ListView) chat.findViewById(R.id.id_list_chat);
        // Only this applicant's message is shown, written as sender, a full-width colon, then
        // text.
        assertEquals(List.of("13900000001：请问明天几点到？"), rows(shown));
        type(chat, R.id.id_edt_chat_message, "明早8点到商场门口");
        click(chat, R.id.id_txt_chat_send);
        // The sent message appears under the company's own chat name, which ends with the
        // logged-in phone.
        assertEquals(List.of("13900000001：请问明天几点到？", "B_Android_13800138000：明早8点到商场门口"), rows(shown));
        assertEquals("", ((TextView) chat.findViewById(R.id.id_edt_chat_message)).getText().toString());
        // nothing typed: nothing sent
        click(chat, R.id.id_txt_chat_send);
        assertEquals(2, rows(shown).size());
        click(chat, R.id.top_left_btn);
        assertTrue(chat.isFinishing());
        // back on the tab: read, and now the newest
        tab.restart().resume();
        // Back on the tab, the read conversation has no count suffix and comes first, because the
        // sent message is now the newest.
        assertEquals(List.of("13900000001", "13900000002 (1)"), rows(list));
    }

    @Test
    public void newMessageRaisesTheBadgeAndTheNotifierTells() throws Exception {
        TextView badge = (TextView) main.get().findViewById(R.id.unread_msg_number);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        // The message is delivered from another thread. The join and the wait let the badge update
        // reach the screen before it is read.
        Thread service = new Thread(() -> EMChatManager.getInstance().receiveMessage(
                EMMessage.createTxtReceiveMessage("我想报名周末派发传单", "13900000005")));
        service.start();
        service.join();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        // The notifier logs "新消息: " followed by the sender.
        assertTrue(ShadowLog.getLogsForTag("EaseNotifier").stream().anyMatch(l -> l.msg.equals("新消息: 13900000005")));
        receive("还招人吗？", "13900000006");
        waitFor(() -> "2".equals(badge.getText().toString()));
        // stopped: the main screen no longer listens
        main.pause().stop();
        receive("在吗？", "13900000002");
        // While MainActivity is stopped, no notifier line is logged for this sender.
        assertEquals(0, ShadowLog.getLogsForTag("EaseNotifier").stream().filter(l -> l.msg.equals("新消息: 13900000002")).count());
        // Restarted so that the teardown can pause and stop it again.
        main.restart().resume();
    }

    @Test
    public void messageArrivingWhileTheChatIsOpenShowsAndIsRead() throws Exception {
        receive("请问明天几点到？", "13900000001");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(main.get(), ChatActivity.class).putExtra("userId", "13900000001")).setup();
        ListView shown = (ListView) chat.get().findViewById(R.id.id_list_chat);
        Thread service = new Thread(() -> EMChatManager.getInstance().receiveMessage(
                EMMessage.createTxtReceiveMessage("我到商场门口了", "13900000001")));
        service.start();
        service.join();
        waitFor(() -> rows(shown).size() == 2);
        assertEquals(List.of("13900000001：请问明天几点到？", "13900000001：我到商场门口了"), rows(shown));
        // With this chat open, both its messages count as read, so no unread messages are left.
        assertEquals(0, EMChatManager.getInstance().getUnreadMsgsCount());
        // another applicant's message: not shown here, and the badge counts only it
        receive("工资什么时候发？", "13900000002");
        TextView badge = (TextView) main.get().findViewById(R.id.unread_msg_number);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge counts only the other applicant's message, which is not added to this chat's
        // list.
        assertEquals("1", badge.getText().toString());
        assertEquals(2, rows(shown).size());
        chat.pause().stop();
    }

    @Test
    public void customerServiceChatStaysOutOfTheList() throws Exception {
        receive("工资什么时候发？", "13900000002");
        ActivityController<MKMessageActivity> tab = Robolectric.buildActivity(MKMessageActivity.class).setup();
        click(tab.get(), R.id.ll_kefu);
        Intent next = shadowOf(tab.get()).getNextStartedActivity();
        // The customer-service button opens a chat with user "12319".
        assertEquals("12319", next.getStringExtra("userId"));
        tab.pause().stop();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, next).setup();
        type(chat.get(), R.id.id_edt_chat_message, "企业认证要多久？");
        click(chat.get(), R.id.id_txt_chat_send);
        chat.pause().stop();
        tab.restart().resume();
        // After a message to customer service, the list still shows only the applicant's
        // conversation.
        assertEquals(List.of("13900000002 (1)"), rows(conversations(tab.get())));
        tab.pause().stop();
    }
}
