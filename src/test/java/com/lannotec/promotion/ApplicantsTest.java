/*
 * Robolectric tests of a job's applicant screens against the test server. They cover tabs and
 * counts on a recruiting and a stopped job, paging and pull-to-refresh on every tab, opening a
 * resume to employ, refuse or chat, and the sign-in records. The tests change rows in
 * server.state() to set up a case, then check what the screens show and what the server stored. As
 * these tests set and read them, delivery statuses are 1 signed up, 2 in use, 3 settled and 4
 * refused. Helpers open screens by job id and fetch list rows after idling the main looper.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.ChatActivity;
import com.lannotec.promotion.activity.NowJZPersonManagerActivity;
import com.lannotec.promotion.activity.PersonalInfoActivity;
import com.lannotec.promotion.activity.SignedInRecordActivity;
import com.lannotec.promotion.activity.StoppedJZPersonManagerActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A job's applicants: the tabs and counts of a recruiting and a stopped job, their pages, resumes and sign-in records. */
public class ApplicantsTest extends ServerTest {
    @Test
    public void tabsListTheApplicantsAndCounts() throws Exception {
        loggedIn();
        // Job 1 starts with two signed up, one in use and one settled.
        Activity now = screen(NowJZPersonManagerActivity.class, 1, "报名(2)\n录用(1)\n结算(1)\n");
        // The first tab lists the signed-up applicants, followed by the buttons to employ or
        // refuse those selected.
        see(now, "张三\n20\n13900000001  \n李四\n21\n13900000002  \n选中录用\n选中驳回\n");
        // 赵六, once refused, is signed up again: pulling the list down shows it
        server.state().row("deliveries", 5).addProperty("deliveryStatus", 1);
        // Pull-to-refresh reloads the list, so the status just changed on the server shows.
        pull(now, R.id.id_swipRefresh);
        see(now, "李四\n21\n13900000002  \n赵六\n19\n13900000004  \n选中录用");
        // 赵六's resume withdrawn: pulled, his row shows no age or name left from before
        server.state().row("consumers", 4).remove("resume");
        pull(now, R.id.id_swipRefresh);
        see(now, "李四\n21\n13900000002  \n13900000004  \n选中录用");
        click(now, R.id.id_rb_jzmanager_need);
        // An in-use row adds the remark, the sign-in count, and the cash-settle, cancel and
        // sign-in buttons.
        see(now, "王五\n22\n13900000003  组长\n备注\n签到2次\n现金结算\n取消录用\n点到\n");
        click(now, R.id.id_rb_jzmanager_stop);
        // Settled rows also show a height, here 172, and the sign-in count.
        see(now, "孙七\n23\n172\n13900000005  \n签到1次\n");

        Activity stopped = screen(StoppedJZPersonManagerActivity.class, 5, "录用(1)\n结算(1)\n");
        see(stopped, "张三\n20\n13900000001  \n备注\n签到1次\n现金结算\n");
        click(stopped, R.id.id_rb_jz_person_manager_ended);
        see(stopped, "李四\n21\n163\n13900000002  \n签到2次\n");
    }

    @Test
    public void eachTabLoadsMorePagesAndRefreshes() throws Exception {
        loggedIn();
        twelveSignedUpForJob4();
        Activity now = screen(NowJZPersonManagerActivity.class, 4, "报名(12)");
        // Tab 0 means the tab open on arrival; each call first moves all of job 4's deliveries to
        // that tab's status.
        allPages(now, 0, 1);
        allPages(now, R.id.id_rb_jzmanager_need, 2);
        allPages(now, R.id.id_rb_jzmanager_stop, 3);
        // Set before the stopped screen opens, so that its first tab counts all twelve.
        status(2);
        Activity stopped = screen(StoppedJZPersonManagerActivity.class, 4, "录用(12)");
        allPages(stopped, 0, 2);
        allPages(stopped, R.id.id_rb_jz_person_manager_ended, 3);
    }

    /**
     * Job 4's twelve applicants in that state, its tab opened (0: the one shown first): ten, and
     * scrolled to the end twelve; pulled down, the first ten again, and scrolled twelve.
     */
    private void allPages(Activity screen, int tab, int status) throws Exception {
        status(status);
        if (tab != 0) {
            click(screen, tab);
        }
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.id_recy_view_recruiting);
        // A page holds ten rows, so the first load stops at ten of the twelve.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list, 12);
        synchronized (server.state()) { // pulled, and scrolled before the server answers
            pull(screen, R.id.id_swipRefresh);
            list.scrollToPosition(11);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the refresh the list holds exactly the first ten again, whatever the scroll during
        // it loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list, 12);
    }

    private void status(int status) {
        // Rows are changed in place for every delivery whose jobsId is 4; others keep their
        // status.
        for (JsonObject d : server.state().rows("deliveries")) {
            if (d.get("jobsId").getAsInt() == 4) {
                d.addProperty("deliveryStatus", status);
            }
        }
    }

    /** Scrolls the list from its top to its last row, as a swipe would, and waits until it holds that many. */
    private static void scrollToEnd(RecyclerView list, int count) throws Exception {
        // Starting from the top makes the smooth scroll travel all the way to the last row, as a
        // swipe would.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Three seconds of looper time let the smooth-scroll animation finish and the next page be
        // requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    @Test
    public void resumeEmployRefuseAndChat() throws Exception {
        loggedIn();
        // Kept as a controller so the screen can be paused and resumed later; this intent carries
        // no companyName.
        ActivityController<NowJZPersonManagerActivity> back = Robolectric.buildActivity(
                NowJZPersonManagerActivity.class, new Intent().putExtra("id", 1)).setup();
        Activity now = back.get();
        see(now, "张三\n20\n13900000001  \n李四");
        row(now, 0).performClick();
        PersonalInfoActivity resume = open(now, PersonalInfoActivity.class);
        see(resume, "张三\n男\n20岁\n北京\n北京大学\n175cm\n北京\n性格开朗，吃苦耐劳\n做过两次商场促销\n");
        // Opening the resume marks the delivery as read on the server.
        assertEquals(1, delivery(1).get("isRead").getAsInt());
        click(resume, R.id.id_txt_personal_send_message);
        Intent chat = waitForNext(resume);
        // The next started intent must open the chat, addressed by the applicant's mobile as
        // userId.
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900000001", chat.getStringExtra("userId"));
        click(resume, R.id.id_txt_personal_info_ok);
        waitForToast("雇佣成功！");
        // Employing closes the resume screen and stores status 2.
        assertTrue(resume.isFinishing());
        assertEquals(2, delivery(1).get("deliveryStatus").getAsInt());

        row(now, 1).performClick();
        PersonalInfoActivity second = open(now, PersonalInfoActivity.class);
        see(second, "李四\n女\n");
        click(second, R.id.id_txt_personal_info_refuse);
        waitForToast("拒绝成功！");
        // Refusing stores status 4.
        assertEquals(4, delivery(2).get("deliveryStatus").getAsInt());

        // back on the screen: the lists and counts follow; from 录用 the resume has no 录用/拒绝
        back.pause().resume();
        // With 张三 employed and 李四 refused, no sign-ups are left and two are in use.
        see(now, "报名(0)\n录用(2)\n");
        click(now, R.id.id_rb_jzmanager_need);
        see(now, "张三\n20\n13900000001  \n备注\n签到0次\n");
        row(now, 0).performClick();
        PersonalInfoActivity employed = open(now, PersonalInfoActivity.class);
        see(employed, "张三\n男\n");
        assertFalse(texts(employed).contains("录用"));
    }

    @Test
    public void anEmploymentTheServerRefusesIsShownAndTheResumeStays() throws Exception {
        loggedIn();
        server.state().row("jobs", 1).addProperty("userCount", 1); // 王五 fills it
        Activity now = screen(NowJZPersonManagerActivity.class, 1, "报名(2)");
        see(now, "张三");
        row(now, 0).performClick();
        PersonalInfoActivity resume = open(now, PersonalInfoActivity.class);
        see(resume, "张三\n男\n");
        click(resume, R.id.id_txt_personal_info_ok);
        // The server's refusal text is shown as a toast; the resume stays open and the status
        // stays 1.
        waitForToast("录用人数超过招聘人数");
        assertFalse(resume.isFinishing());
        assertEquals(1, delivery(1).get("deliveryStatus").getAsInt());
    }

    @Test
    public void signInRecordsListTheDays() throws Exception {
        loggedIn();
        Activity now = screen(NowJZPersonManagerActivity.class, 1, "报名(2)");
        Activity stopped = screen(StoppedJZPersonManagerActivity.class, 5, "录用(1)");
        // One record per tab on both screens, in use and settled, with each sign-in's date and
        // time.
        record(now, R.id.id_rb_jzmanager_need, "王五\n2024-05-10\n08:55\n2024-05-11\n09:02\n");
        record(now, R.id.id_rb_jzmanager_stop, "孙七\n2024-05-10\n08:50\n");
        record(stopped, R.id.id_rb_jz_person_manager_using, "张三\n2024-04-02\n10:58\n");
        record(stopped, R.id.id_rb_jz_person_manager_ended, "李四\n2024-04-02\n10:55\n2024-04-03\n10:57\n");
    }

    /**
     * Waits for a sign-in count (次) so that rows are loaded, then opens row 0's record screen and
     * checks its text.
     */
    private void record(Activity screen, int tab, String shown) throws Exception {
        click(screen, tab);
        see(screen, "次\n");
        row(screen, 0).findViewById(R.id.id_txt_item_end_sign).performClick();
        SignedInRecordActivity records = open(screen, SignedInRecordActivity.class);
        see(records, shown);
    }

    /**
     * Robolectric only records a started intent, so the next one is checked for its target and
     * that activity is built from it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        Intent next = waitForNext(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }


    /**
     * Opens a job's screen by id, with companyName set to 兼职 plus that id, and checks the given
     * tab counts before returning it.
     */
    private static Activity screen(Class<? extends Activity> type, int job, String counts) throws Exception {
        Activity screen = start(type, new Intent().putExtra("id", job).putExtra("companyName", "兼职" + job));
        see(screen, counts);
        return screen;
    }

    /**
     * The server's own row for that delivery id, read after actions to check what was stored.
     */
    private JsonObject delivery(long tId) {
        return server.state().row("deliveries", tId);
    }

    /**
     * Idles the main looper so pending list updates are laid out before the row at that position
     * is looked up.
     */
    private static View row(Activity screen, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.id_recy_view_recruiting);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
