/*
 * Tests the main screen's tabs, the unread badge fed by the chat library, the chat login the main
 * screen starts and the home tab. Each test that builds MainActivity keeps its controller in main,
 * so that @After can pause and stop it. The @Before step deletes every chat conversation, so
 * unread counts and accounts start the same in each test. The home tab tests read the server's
 * company row 1 and change it mid-test to see the tab reload on resume.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.lannotec.promotion.activity.AddParttimeWorkActivity;
import com.lannotec.promotion.activity.ApplyVertifyActivity;
import com.lannotec.promotion.activity.CompanyInfoActivity;
import com.lannotec.promotion.activity.HomeActivity;
import com.lannotec.promotion.activity.LatestNotificationActivity;
import com.lannotec.promotion.activity.MainActivity;
import com.lannotec.promotion.util.PrefsUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Issue 13: the main tabs, the unread badge, the chat login and the home tab. */
public class MainTabsTest extends ServerTest {
    /**
     * Set by main(); stays null in tests that never build MainActivity, which stopMain() checks.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void noChats() {
        // The conversation keys are copied into a list first, so deleting conversations does not
        // change the set being iterated.
        for (String user : new ArrayList<String>(EMChatManager.getInstance().getAllConversations().keySet())) {
            EMChatManager.getInstance().deleteConversation(user, false, true);
        }
    }

    @After
    public void stopMain() {
        if (main != null) {
            main.pause().stop();
        }
    }

    /**
     * Builds and sets up a new MainActivity and keeps its controller; callers that build it again
     * stop the previous one first.
     */
    private MainActivity main() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /**
     * The first tab is 首页. Checking each radio button in turn switches to the tab with the
     * matching tag, ending back on 首页.
     */
    @Test
    public void tabsSwitchAsTheirButtonsAreChecked() {
        loggedIn();
        MainActivity activity = main();
        assertEquals("首页", activity.tabHost.getCurrentTabTag());
        int[] buttons = {R.id.iv_tab_notification, R.id.iv_tab_community, R.id.iv_tab_me, R.id.id_txt_base_home};
        String[] tabs = {"兼职管理", "消息", "企业中心", "首页"};
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            assertTrue(((RadioButton) activity.findViewById(buttons[i])).isChecked());
            assertEquals(tabs[i], activity.tabHost.getCurrentTabTag());
        }
    }

    /**
     * With no conversations the badge is hidden. Two messages received from two senders while the
     * screen is stopped show "2" once it restarts and resumes.
     */
    @Test
    public void unreadBadgeShowsTheChatUnreadCount() {
        loggedIn();
        MainActivity activity = main();
        TextView badge = (TextView) activity.findViewById(R.id.unread_msg_number);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        // Stopped before the messages arrive, so the count comes from the restart and resume, not
        // from a live update.
        main.pause().stop();
        EMChatManager.getInstance().receiveMessage(EMMessage.createTxtReceiveMessage("明天几点到？", "13900000001"));
        EMChatManager.getInstance().receiveMessage(EMMessage.createTxtReceiveMessage("我也去", "13900000002"));
        main.restart().resume();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    /**
     * The main screen logs into chat as "B_Android_" plus the stored phone number and registers
     * the account. A wrong password is then refused, and a second start shows no toast. With the
     * stored preferences cleared, the main screen does not log in.
     */
    @Test
    public void chatLoginRunsAgainstTheStandIn() throws Exception {
        loggedIn();
        main();
        assertTrue(MainActivity.isLoggedIn);
        String name = "B_Android_13800138000";
        assertEquals(name, EMChatManager.getInstance().getCurrentUser());
        // AccountRegisterTask made the account: a wrong password is now refused
        String[] answer = new String[1];
        EMCallBack callback = new EMCallBack() {
            public void onSuccess() {
                answer[0] = "ok";
            }

            public void onError(int code, String message) {
                answer[0] = message;
            }

            public void onProgress(int progress, String status) {
            }
        };
        // The login is retried inside waitFor until the callback, which may run on another thread,
        // has stored the expected error text in answer.
        waitFor(() -> {
            EMChatManager.getInstance().login(name, "wrong", callback);
            return "用户名或密码错误".equals(answer[0]);
        });
        // starting again: the account exists (-1015), which shows nothing
        main.pause().stop();
        main();
        // The sleep and the empty wait give any toast posted by the second start's login time to
        // appear before the check.
        Thread.sleep(300);
        waitFor(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        // logged out: no stored phone
        main.pause().stop();
        PrefsUtil.clear(RuntimeEnvironment.getApplication());
        main();
        assertFalse(MainActivity.isLoggedIn);
    }

    /**
     * The home tab shows company 1's name and certification and loads its icon from the server's
     * app root. Setting the push alias is logged as "comp_1". Later changes to the server row, or
     * to the stored companyId, show after a pause and resume.
     */
    @Test
    public void homeShowsTheCompanyAndSetsThePushAlias() throws Exception {
        loggedIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        waitFor(() -> texts(activity).contains("北京蓝诺科技有限公司"));
        assertTrue(texts(activity).contains("未认证"));
        // The icon path is served from the root with "jianke/jk/" replaced by "app/", the same URL
        // rule as for uploaded icons.
        String icon = server.getBaseUrl().replace("jianke/jk/", "app/") + "images/company1.png";
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(
                (android.widget.ImageView) activity.findViewById(R.id.id_image_home_head)).startsWith(icon));
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").stream().anyMatch(l -> l.msg.equals("别名: comp_1")));
        // certified in the server: shown when the tab comes back
        server.state().row("companyUsers", 1).addProperty("isCertification", 1);
        home.pause().resume();
        waitFor(() -> texts(activity).contains("已认证"));
        // an unknown company: the server's refusal is shown
        PrefsUtil.putString(activity, "companyId", "99");
        home.pause().resume();
        waitForToast("用户不存在");
    }

    /**
     * Each of four home buttons must start its screen; getNextStartedActivity consumes the intent,
     * so each pass reads the one its own click started. The quick-add button opens nothing and
     * only shows a toast.
     */
    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        loggedIn();
        HomeActivity home = start(HomeActivity.class);
        int[] buttons = {R.id.id_txt_home_apply, R.id.id_txt_home_add, R.id.id_txt_home_notification, R.id.id_image_home_head};
        Class<?>[] screens = {ApplyVertifyActivity.class, AddParttimeWorkActivity.class,
                LatestNotificationActivity.class, CompanyInfoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        click(home, R.id.id_txt_home_add_quick);
        waitForToast("暂未开通");
    }
}
