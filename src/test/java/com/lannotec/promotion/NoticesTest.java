/*
 * Drives the notice screens through their UI against the server state and checks the text they
 * show. Each test logs in and opens a screen from its parent by tapping. It follows the intent
 * that tap started with open, edits rows through server.state() and pulls to refresh to see the
 * change. The list, tap and open helpers idle the main looper before touching views, because
 * adapters fill from posted callbacks and rows exist only after those run.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.HomeActivity;
import com.lannotec.promotion.activity.LatestNotificationActivity;
import com.lannotec.promotion.activity.MKMessageActivity;
import com.lannotec.promotion.activity.SystemNoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Reading the notices: 最新通知 from the home screen, 系统通知 from the 消息 tab. */
public class NoticesTest extends ServerTest {

    @Test
    public void readLatestNotifications() throws Exception {
        loggedIn();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.id_txt_home_notification);
        Activity notices = open(home, LatestNotificationActivity.class);
        see(notices, "最新通知\n平台升级公告\n企业认证说明\n");

        // one notice open at a time: opening the second closes the first
        tap(notices, 0);
        see(notices, "平台升级公告\n5月15日凌晨2点至4点平台升级，期间暂停发布兼职。\n企业认证说明\n");
        tap(notices, 1);
        see(notices, "平台升级公告\n企业认证说明\n完成企业认证后，发布的兼职将优先审核。\n");

        // The notice row is edited in place, so only the fresh fetch that the pull below triggers
        // can bring the revised title onto the screen.
        server.state().row("notices", 2).addProperty("title", "企业认证说明（修订）");
        pull(notices, R.id.id_swipRefresh_notification);
        see(notices, "平台升级公告\n企业认证说明（修订）\n");
    }

    @Test
    public void readSystemNotices() throws Exception {
        loggedIn();
        MKMessageActivity tab = start(MKMessageActivity.class);
        click(tab, R.id.ll_notice);
        Activity notices = open(tab, SystemNoticeActivity.class);
        see(notices, "您发布的兼职“周末派发传单”已通过审核。\n2024-05-07\n"
                + "您发布的兼职“商场促销员”已通过审核。\n2024-05-06\n"
                + "您发布的兼职“餐厅服务员”已招满，已自动下架。\n2024-04-05\n");
        // A system notice row is not a link: tapping it starts no further screen.
        list(notices).getChildAt(0).performClick();
        assertNull(shadowOf(notices).getNextStartedActivity());

        addInfo("您发布的兼职“展会礼仪”已通过审核。", "2024-05-09 10:00:00");
        pull(notices, R.id.id_swipRefresh);
        see(notices, "您发布的兼职“展会礼仪”已通过审核。\n2024-05-09\n"
                + "您发布的兼职“周末派发传单”已通过审核。\n");
        // Four rows, not seven: the refresh replaced the three loaded notices with the four now
        // stored instead of appending them.
        assertEquals(4, list(notices).getAdapter().getItemCount());
    }

    @Test
    public void systemNoticesLoadMoreAfterAFullPage() throws Exception {
        loggedIn();
        // Nine newer notices join the three seeded ones, twelve in all.
        for (int i = 10; i <= 18; i++) {
            addInfo("第" + i + "条消息", "2024-06-" + i + " 10:00:00");
        }
        Activity notices = start(SystemNoticeActivity.class);
        RecyclerView list = list(notices);
        // The first page holds ten rows. Reaching its end loads the remaining two, and the final
        // scroll brings those two oldest seeded notices into view for the check below.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // the second page, appended below the first
        scrollToEnd(list);
        see(notices, "您发布的兼职“商场促销员”已通过审核。\n2024-05-06\n"
                + "您发布的兼职“餐厅服务员”已招满，已自动下架。\n2024-04-05\n");
        assertEquals(12, list.getAdapter().getItemCount());
    }

    private void addInfo(String content, String time) throws Exception {
        JsonObject info = new JsonObject();
        info.addProperty("receiveUserID", 1);
        info.addProperty("content", content);
        info.addProperty("createAtStr", time);
        server.state().add("infos", info);
    }

    /** The user's swipe to the list's end: it scrolls there and comes to rest. */
    private static void scrollToEnd(RecyclerView list) throws Exception {
        // Aims at the last loaded row; reaching it is what asks for the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits a fixed second of wall-clock time through waitFor, giving the animated scroll time
        // to settle.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A tap on the group row at that position of the notices list. */
    private static void tap(Activity activity, int position) {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.id_expl_help_details);
        // Idling first lets the list's pending layout run so its group rows exist.
        shadowOf(Looper.getMainLooper()).idle();
        // A group index is not a list position, because expanded children sit between groups: with
        // group 0 open on one child, group 1 is at flat position 2. getChildAt counts only visible
        // children, hence subtracting the first visible position.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(position));
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, position);
        // Idling afterwards lets the expand or collapse posted by the click take effect before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity) {
        // Pending adapter updates are applied before the caller reads the list.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) activity.findViewById(R.id.id_recy_view_wait_checking);
    }

    private static Activity open(Activity from, Class<? extends Activity> type) throws Exception {
        Intent next = waitForNext(from);
        // Fails the test if the tap led to any other screen; that same intent then builds the
        // screen and runs it through setup.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
