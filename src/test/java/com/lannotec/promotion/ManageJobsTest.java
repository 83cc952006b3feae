/*
 * Tests the job management tab, which has three tabs of jobs: waiting for review, recruiting and
 * taken down. Each list loads pages of 10 and loads more when scrolled to its end. The operate
 * button switches a list into a choosing mode with tick boxes, and the bottom bar's actions act on
 * the ticked jobs after a confirm dialog. rows() flattens each row's visible text into one line,
 * and settle() polls while advancing the main looper. The tests check both the screen and the
 * server's jobs, deliveries and notifications rows.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.JZManagerActivity;
import com.lannotec.promotion.activity.JobDetailsActivity;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The 兼职管理 tab (JZManagerActivity): its three lists of jobs and the actions on them. */
public class ManageJobsTest extends ServerTest {
    /**
     * Radio buttons for the three tabs, the bottom action bar, the operate button and the bar's
     * first action, which shows 通知 on the recruiting tab and 取消发布 on the waiting tab.
     */
    private static final int WAIT = R.id.id_rb_jzmanager_wait, NEED = R.id.id_rb_jzmanager_need,
            STOP = R.id.id_rb_jzmanager_stop, BAR = R.id.id_linear_jzmanager_bottom, OP = R.id.top_right_btn,
            NOTICE = R.id.id_txt_jzmanager_notice;

    /**
     * Each tab shows its jobs newest first with a status column: 待审核, a count of new applicants or
     * employed/wanted, or why the job was taken down. Pulling the recruiting tab reloads its rows.
     */
    @Test
    public void eachTabListsItsJobsAndPullingRefreshesIt() throws Exception {
        JZManagerActivity screen = open(2);
        assertEquals(List.of("礼仪模特 展会礼仪 浦东新区 " + time(4) + " 待审核",
                "家教 初中数学家教 东城区 " + time(3) + " 待审核"), rows(screen));
        click(screen, NEED);
        // Switching tabs loads asynchronously, so the wait is on content that only the new tab
        // has.
        settle(() -> rows(screen).toString().contains("商场促销员"));
        assertEquals(List.of("传单派发 周末派发传单 朝阳区 " + time(2) + " 1个新申请",
                "促销 商场促销员 海淀区 " + time(1) + " 1个新申请"), rows(screen));
        // job 2's new applicant read: pulled, its row shows employed/wanted instead
        server.state().row("deliveries", 6).addProperty("isRead", 1);
        pull(screen, R.id.id_swipRefresh);
        settle(() -> rows(screen).toString().contains(time(2) + " 1/10,"));
        click(screen, STOP);
        settle(() -> rows(screen).toString().contains("餐厅服务员"));
        assertEquals(List.of("服务员 餐厅服务员 海淀区 " + time(5) + " 招满下架",
                "促销 超市理货员 天河区 " + time(6) + " 过期下架"), rows(screen));
    }

    /**
     * With 11 more jobs of each type, each tab shows 10 rows and then 13 after a scroll to its
     * end; the last row is the tab's oldest seed job. The rest checks that an action reloads the
     * first page and that the choice resets.
     */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        moreJobs();
        JZManagerActivity screen = open(10);
        int[] tabs = {WAIT, NEED, STOP};
        String[] oldest = {"初中数学家教", "商场促销员", "超市理货员"};
        for (int tab = 0; tab < 3; tab++) {
            click(screen, tabs[tab]);
            settle(() -> rows(screen).size() == 10);
            scrollToTheEnd(screen, 13);
            assertTrue(rows(screen).get(12).contains(oldest[tab]));
        }
        // an action reloads the first page; scrolling loads the rest again
        click(screen, NEED);
        settle(() -> rows(screen).size() == 10);
        click(screen, OP);
        choose(screen, 0);
        scrollToTheEnd(screen, 13);
        act(screen, 12, R.id.id_txt_jzmanager_refresh, "确定要刷新吗");
        // Refreshing row 12, 商场促销员 (the oldest), gives it the newest refresh time, so the reloaded
        // first page starts with it.
        settle(() -> rows(screen).size() == 10 && rows(screen).get(0).contains("商场促销员"));
        // the 13th job, chosen, is not on the reloaded page: the choice starts again at its first job
        settle(() -> texts(screen.findViewById(OP)).equals("操作\n"));
        click(screen, OP);
        // Waits until the list is back in choosing mode with tick boxes shown before notifying.
        settle(() -> row(screen, 0) != null && tick(row(screen, 0)).isShown() && rows(screen).size() == 10);
        ShadowToast.reset();
        click(screen, NOTICE);
        AlertDialog notify = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要通知吗", shadowOf(notify).getMessage().toString());
        notify.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("操作成功");
        // No row was ticked after the reload, yet the notice is stored for job 1, the job in the
        // first row.
        assertEquals(1, server.state().rows("notifications").get(0).get("jobsId").getAsInt());
        settle(() -> rows(screen).size() == 10);
        scrollToTheEnd(screen, 13);
        // After scrolling again, all 13 rows are different, so the reload left no duplicate page
        // behind.
        assertEquals(13, rows(screen).stream().distinct().count());
    }

    @Test
    public void aPageIsAskedForOnceAndAPulledListKeepsNoStaleRow() throws Exception {
        moreJobs();
        JZManagerActivity screen = open(10);
        // The RecyclerView's own single scroll listener field is read by reflection, so the test
        // can call it directly and fire the idle state twice without real scrolling.
        RecyclerView.OnScrollListener more = ReflectionHelpers.getField(list(screen), "mScrollListener");
        row(screen, 9);
        more.onScrolled(list(screen), 0, 0);
        synchronized (server.state()) { // stopped on the last row twice before the server answers
            more.onScrollStateChanged(list(screen), RecyclerView.SCROLL_STATE_IDLE);
            more.onScrollStateChanged(list(screen), RecyclerView.SCROLL_STATE_IDLE);
        }
        // 10 rows plus the 3 on the next page make 13; a second request for the same page would
        // have made 16.
        settle(() -> list(screen).getAdapter().getItemCount() == 13);
        // The sleep and the empty settle give a late second answer time to arrive before the
        // counts are checked.
        Thread.sleep(300);
        settle(() -> true);
        assertEquals(13, rows(screen).stream().distinct().count());
        assertEquals(13, list(screen).getAdapter().getItemCount());
        synchronized (server.state()) { // pulled: until the first page comes, no row is left to tap
            pull(screen, R.id.id_swipRefresh);
            assertNull(row(screen, 0));
        }
        settle(() -> rows(screen).size() == 10);
    }

    /**
     * On the waiting tab the only action cancels publishing and deletes job 3. On the recruiting
     * tab, refresh moves job 1 above job 2. A notice is stored for job 1 to its consumer 3. Taking
     * job 2 down sets its statusType to 3 and moves it to the stopped tab.
     */
    @Test
    public void chosenJobsAreCancelledRefreshedNotifiedAndTakenDown() throws Exception {
        JZManagerActivity screen = open(2);
        click(screen, OP);
        assertEquals("取消发布\n", texts(screen.findViewById(BAR)));
        act(screen, 1, NOTICE, "确定要取消发布吗");
        assertNull(job(3));
        settle(() -> rows(screen).equals(List.of("礼仪模特 展会礼仪 浦东新区 " + time(4) + " 待审核")));

        click(screen, NEED);
        click(screen, OP);
        // The operate button reads 取消 while choosing, and the recruiting bar offers three actions.
        assertEquals("取消\n刷新\n通知\n下架\n", texts(screen.findViewById(OP)) + texts(screen.findViewById(BAR)));
        act(screen, 1, R.id.id_txt_jzmanager_refresh, "确定要刷新吗");
        settle(() -> rows(screen).toString().startsWith("[促销 商场促销员"));
        assertTrue(job(1).get("refreshTime").getAsLong() > job(2).get("refreshTime").getAsLong());
        // After a confirmed action the list leaves choosing mode: the button reads 操作 again and
        // the bar's texts are hidden.
        assertEquals("操作\n", texts(screen.findViewById(OP)) + texts(screen.findViewById(BAR)));

        act(screen, 0, NOTICE, "确定要通知吗");
        JsonObject notice = server.state().rows("notifications").get(0);
        // The JSON values as stored: job id 1 and an array with consumer id 3.
        assertEquals("1 [3]", notice.get("jobsId") + " " + notice.get("consumerIds"));

        act(screen, 1, R.id.id_txt_jzmanager_delete, "确定要下架吗");
        settle(() -> rows(screen).size() == 1);
        assertEquals(3, job(2).get("statusType").getAsInt());
        click(screen, STOP);
        settle(() -> rows(screen).size() == 3);
        assertEquals("传单派发 周末派发传单 朝阳区 " + time(2) + " 管理员下架", rows(screen).get(0));
    }

    /**
     * Cancelling a job that passed review in the meantime is refused by the server and deletes
     * nothing, leaving all 6 jobs. When the pulled list is empty, the cancel action asks nothing
     * and closes the bar.
     */
    @Test
    public void actingWithNothingChosenOrOnAStaleListIsRefused() throws Exception {
        JZManagerActivity screen = open(2);
        click(screen, OP);
        choose(screen, 0);
        job(4).addProperty("type", 2); // passed review meanwhile: the server refuses
        click(screen, NOTICE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("只能取消待审核的兼职");
        assertEquals(6, server.state().rows("jobs").size());
        // job 3 too: pulled, the list is empty; 取消发布 asks nothing, closes the bar
        job(3).addProperty("type", 2);
        pull(screen, R.id.id_swipRefresh);
        settle(() -> rows(screen).isEmpty());
        ShadowAlertDialog.reset();
        click(screen, NOTICE);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("操作\n", texts(screen.findViewById(OP)) + texts(screen.findViewById(BAR)));
    }

    /**
     * Tapping a waiting job opens its details with every field filled. Tapping a recruiting or a
     * stopped job starts the matching applicant screen with the job's id and title.
     */
    @Test
    public void aJobOpensItsDetailsOrItsApplicants() throws Exception {
        JZManagerActivity screen = open(2);
        Activity details = start(JobDetailsActivity.class, tap(screen));
        settle(() -> texts(details).contains("展会礼仪"));
        assertEquals("返回\n展会礼仪\n浦东新区\n0\n2024-05-09\n300.0元/天\n礼仪模特\n4\n2024-06-01\n08:30-17:30\n"
                + "浦东新区龙阳路2345号\n车展礼仪接待，身高165cm以上\n王经理\n13800138000\n女\n",
                texts((View) details.findViewById(R.id.tv_home_title_jobDetails).getParent()));
        // Each string packs the expected class, job id and title; the text after the last space is
        // the title that the tab must show before its row is tapped.
        for (String open : new String[] {"NowJZPersonManagerActivity 2 周末派发传单", "StoppedJZPersonManagerActivity 5 餐厅服务员"}) {
            click(screen, open.startsWith("Now") ? NEED : STOP);
            settle(() -> rows(screen).toString().contains(open.substring(open.lastIndexOf(' ') + 1)));
            Intent next = tap(screen);
            assertEquals(".activity." + open, next.getComponent().getShortClassName() + " "
                    + next.getIntExtra("id", 0) + " " + next.getStringExtra("companyName"));
        }
    }

    /** 11 more jobs of each type, published as the app does. */
    private void moreJobs() throws Exception {
        // Publishes 33 jobs through the app's form endpoint and reads each back as job 100 + i. i
        // % 3 + 1 cycles the type 2, 3, 1, so each type gets 11.
        for (int i = 1; i <= 33; i++) {
            URLConnection c = new URL(server.getBaseUrl() + "companyUser/publishParttimeJob").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("companyUserId=1&userCount=1&gender=0&salary=50&salaryType=3&walatitude=0"
                    + "&walongitude=0&registrationByEmail=0&registrationByNote=0&registrationByPhone=0&title=新兼职" + i)
                    .getBytes("UTF-8"));
            // getInputStream sends the POST and waits for the answer; the body is closed unread.
            c.getInputStream().close();
            job(100 + i).addProperty("type", i % 3 + 1);
        }
    }

    /**
     * Logs in, starts the tab and waits until its first list shows exactly that many rows.
     */
    private static JZManagerActivity open(int rows) throws Exception {
        loggedIn();
        JZManagerActivity screen = start(JZManagerActivity.class);
        settle(() -> rows(screen).size() == rows);
        return screen;
    }

    /** Chooses the row, presses the button, confirms the question. */
    private static void act(Activity screen, int index, int button, String question) throws Exception {
        // The operate button reads 取消 only while choosing, so it is clicked only when the list is
        // not yet in choosing mode.
        if (!texts(screen.findViewById(OP)).equals("取消\n")) {
            click(screen, OP);
        }
        choose(screen, index);
        ShadowToast.reset();
        click(screen, button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("操作成功");
        // The action reloads the list out of choosing mode; it is done when the first row is gone
        // or shows no tick.
        settle(() -> row(screen, 0) == null || !tick(row(screen, 0)).isShown()); // reloaded
    }

    /** Ticks the row once the list has reloaded in its choosing mode. */
    private static void choose(Activity screen, int index) throws Exception {
        // Rows are rebuilt when choosing mode starts, so the tick is clicked only once it is shown
        // on the row at that index.
        settle(() -> row(screen, index) != null && tick(row(screen, index)).isShown());
        tick(row(screen, index)).performClick();
    }

    private static View tick(View row) {
        // Recruiting rows and waiting rows use different tick ids, so the recruiting id is tried
        // first and the waiting one after.
        View tick = row.findViewById(R.id.id_image_item_recruiting_chose);
        return tick != null ? tick : row.findViewById(R.id.id_image_item_wait_check_chose);
    }

    private static Intent tap(Activity screen) throws Exception {
        // Taps the first row once it is laid out and returns the intent it started.
        settle(() -> row(screen, 0) != null);
        row(screen, 0).performClick();
        return waitForNext(screen);
    }

    /** Scrolls from the top to the last row until the list holds that many rows. */
    private static void scrollToTheEnd(Activity screen, int rows) throws Exception {
        // Scrolling to row 0 first makes the smooth scroll run the whole list down to its last row
        // and reach the end, which loads the next page.
        row(screen, 0);
        list(screen).smoothScrollToPosition(list(screen).getAdapter().getItemCount() - 1);
        settle(() -> list(screen).getAdapter().getItemCount() == rows);
    }

    private static void settle(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            // Each poll advances the main looper by 20 ms so posted layout, scrolling and answers
            // make progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    private static RecyclerView list(Activity screen) {
        return (RecyclerView) screen.findViewById(R.id.id_recy_view_wait_checking);
    }

    /** The row, scrolled into view (null until laid out). */
    private static View row(Activity screen, int index) {
        // The row is scrolled into view and laid out; findViewHolderForAdapterPosition returns
        // null for a row that has no view yet.
        list(screen).scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list(screen).findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }

    private static List<String> rows(Activity screen) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list(screen).getAdapter().getItemCount(); i++) {
            View row = row(screen, i);
            // A row without a view is recorded as "?" so the list keeps the adapter's count; its
            // text is trimmed and put on one line.
            rows.add(row == null ? "?" : texts(row).trim().replace('\n', ' '));
        }
        return rows;
    }

    private static String texts(View view) {
        // Each non-empty TextView adds its text and "\n", children in order, and a view that is
        // not visible returns "" for itself and all its children. For example, the operate button
        // showing 取消 gives "取消\n".
        String text = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += texts(((ViewGroup) view).getChildAt(i));
        }
        return view.getVisibility() == View.VISIBLE ? text : "";
    }

    private JsonObject job(long id) {
        return server.state().row("jobs", id);
    }

    /** A job's time as the lists show it. */
    private String time(long id) {
        // Formats the job's stored refreshTime, in milliseconds, as "yyyy-MM-dd HH:mm" in the
        // default time zone, the way the lists show it.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(job(id).get("refreshTime").getAsLong());
    }
}
