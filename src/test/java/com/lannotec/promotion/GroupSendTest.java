/*
 * Tests the group send screen, which a job's applicant screen opens with a type ("use", "reverse",
 * "notice" or "money") and a delivery status in its extras. open() checks those extras and builds
 * the screen while holding the server's state lock, so the server answers only after the screen is
 * up. choose() ticks rows and status() reads a delivery's stored status after the batch action.
 * The applicant screen's counts are checked again to see that it reloaded.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannotec.promotion.activity.ConfirmSendMoneyActivity;
import com.lannotec.promotion.activity.EmploymeNoticeActivity;
import com.lannotec.promotion.activity.GroupSendCommonActivity;
import com.lannotec.promotion.activity.NowJZPersonManagerActivity;
import com.lannotec.promotion.activity.StoppedJZPersonManagerActivity;
import com.lannotec.promotion.vo.FindConsumerInformationVO;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Group send (GroupSendCommonActivity): choosing applicants of a job and employing, refusing, noticing or paying them together. */
public class GroupSendTest extends ServerTest {

    /**
     * Ticks only the first applicant and employs: delivery 1 moves from status 1 to 2 and delivery
     * 2 stays at 1. The job screen's counts then read one signed up and two employed.
     */
    @Test
    public void employTheChosenTogether() throws Exception {
        loggedIn();
        Activity now = now();
        click(now, R.id.id_txt_personal_info_ok);
        Activity group = open(now, "use", 1);
        see(group, "选中录用\n全选\n张三\n20\n13900000001  \n李四\n21\n13900000002  \n取消\n确定\n");
        // Waits long enough for every answer to arrive, so a second load that appended rows would
        // show as a count above 2.
        settle();
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.id_recy_view_send_notice)).getAdapter().getItemCount());
        choose(group, 0);
        click(group, R.id.id_txt_group_common_confirm);
        waitForToast("操作成功");
        assertTrue(group.isFinishing());
        assertEquals(2, status(1));
        assertEquals(1, status(2));
        see(now, "报名(1)\n录用(2)\n");
    }

    /**
     * The 全选 box ticks every row; refusing sets both deliveries 1 and 2 to status 4. The job
     * screen then shows no signed-up applicants and one employed.
     */
    @Test
    public void refuseAllTogether() throws Exception {
        loggedIn();
        Activity now = now();
        click(now, R.id.id_txt_person_send_money);
        Activity group = open(now, "reverse", 1);
        see(group, "选中驳回\n全选\n张三\n");
        click(group, R.id.id_cb_group_send_notice_all);
        click(group, R.id.id_txt_group_common_confirm);
        waitForToast("操作成功");
        assertEquals(4, status(1));
        assertEquals(4, status(2));
        see(now, "报名(0)\n录用(1)\n");
    }

    /**
     * Checks that nothing is sent when no row is ticked, when a row is ticked and unticked again,
     * or when employing both applicants would exceed the job's wanted count. The deliveries keep
     * status 1.
     */
    @Test
    public void noneChosenOrTooManyIsRefused() throws Exception {
        loggedIn();
        Activity now = now();
        click(now, R.id.id_txt_personal_info_ok);
        Activity group = open(now, "use", 1);
        see(group, "李四");
        click(group, R.id.id_txt_group_common_confirm);
        waitForToast("您未选择任何兼职用户");
        // ticked and unticked again: still none
        choose(group, 0);
        choose(group, 0);
        // The reset lets the second refusal's toast be told apart from the first.
        ShadowToast.reset();
        click(group, R.id.id_txt_group_common_confirm);
        waitForToast("您未选择任何兼职用户");
        // job 1 holds 2 (one employed, one settled); wanting only 3, it has no room for both
        server.state().row("jobs", 1).addProperty("userCount", 3);
        choose(group, 0);
        choose(group, 1);
        click(group, R.id.id_txt_group_common_confirm);
        waitForToast("录用人数超过招聘人数");
        assertFalse(group.isFinishing());
        assertEquals(1, status(1));
        assertEquals(1, status(2));
    }

    /**
     * Ticks two applicants and confirms, which opens the employment notice screen instead of
     * sending at once. Writing the notice and pressing its button closes that screen.
     */
    @Test
    public void writeTheChosenTheEmploymentNotice() throws Exception {
        loggedIn();
        Activity now = now();
        click(now, R.id.id_txt_person_manager_notice);
        Activity group = open(now, "notice", 1);
        see(group, "群发通知\n全选\n张三\n");
        choose(group, 0);
        choose(group, 1);
        click(group, R.id.id_txt_group_common_confirm);
        Intent next = waitForNext(group);
        assertEquals(EmploymeNoticeActivity.class.getName(), next.getComponent().getClassName());
        Activity notice = Robolectric.buildActivity(EmploymeNoticeActivity.class, next).setup().get();
        type(notice, R.id.id_edit_use_content, "明早八点到商场门口集合");
        click(notice, R.id.top_right_btn);
        assertTrue(notice.isFinishing());
    }

    /**
     * From stopped job 5, the wage send lists employed applicants (status 2). Confirming opens the
     * payment confirmation with job id 5 under "jobsid", no "from" extra and the chosen applicants
     * under "list".
     */
    @Test
    public void sendWagesOpensTheConfirmationWithTheChosen() throws Exception {
        loggedIn();
        Activity stopped = start(StoppedJZPersonManagerActivity.class, new Intent().putExtra("id", 5));
        see(stopped, "录用(1)");
        click(stopped, R.id.id_txt_person_send_money);
        Activity group = open(stopped, "money", 2);
        see(group, "群发工资\n全选\n张三\n");
        choose(group, 0);
        click(group, R.id.id_txt_group_common_confirm);
        Intent next = waitForNext(group);
        assertEquals(ConfirmSendMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("jobsid", 0));
        assertEquals(null, next.getStringExtra("from"));
        // a device parcels the intent on its way: the chosen must be serializable
        Parcel parcel = Parcel.obtain();
        // After the round trip through a Parcel, the list is read back from the new intent, so a
        // list that could not be serialized would fail here.
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        next = Intent.CREATOR.createFromParcel(parcel);
        @SuppressWarnings("unchecked")
        List<FindConsumerInformationVO.ObjectEntity> chosen = (List<FindConsumerInformationVO.ObjectEntity>) next.getSerializableExtra("list");
        assertEquals(1, chosen.size());
        // The single chosen applicant is consumer 1.
        assertEquals(1, chosen.get(0).getConsumer().getTId());
    }

    /**
     * Job 4 has twelve applicants; the list first loads a page of 10 and scrolling to row 9 loads
     * the last 2. The tick on row 0 must survive that load and the scroll back, so delivery 201 is
     * employed and 202 is not.
     */
    @Test
    public void aChosenApplicantStaysChosenWhenTheListLoadsMore() throws Exception {
        loggedIn();
        twelveSignedUpForJob4();
        GroupSendCommonActivity group = start(GroupSendCommonActivity.class, new Intent()
                .putExtra("type", "use").putExtra("id", 4).putExtra("status", 1).putExtra("from", "now"));
        RecyclerView list = (RecyclerView) group.findViewById(R.id.id_recy_view_send_notice);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        choose(group, 0);
        list.smoothScrollToPosition(9);
        // Running the looper for three seconds lets the smooth scroll finish and the scroll
        // listener ask for the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(group, R.id.id_txt_group_common_confirm);
        waitForToast("操作成功");
        assertEquals(2, status(201));
        assertEquals(1, status(202));
    }

    /**
     * An error answer to a pull must still stop the refresh spinner and show the server's message.
     */
    @Test
    public void aFailedReloadEndsTheSpinner() throws Exception {
        loggedIn();
        GroupSendCommonActivity group = start(GroupSendCommonActivity.class, new Intent()
                .putExtra("type", "use").putExtra("id", 1).putExtra("status", 1).putExtra("from", "now"));
        see(group, "李四");
        // Every request made after this gets the error body with code 0.
        failWith("{\"code\":0,\"message\":\"服务器错误\"}");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) group.findViewById(R.id.id_swipRefresh);
        // The spinner is set by hand so that the check below can show the error path turning it
        // off.
        refresh.setRefreshing(true);
        pull(group, R.id.id_swipRefresh);
        waitForToast("服务器错误");
        assertFalse(refresh.isRefreshing());
    }

    /**
     * Job 1's applicant screen, returned once its counts show two signed up and one employed.
     */
    private static Activity now() throws Exception {
        Activity now = start(NowJZPersonManagerActivity.class, new Intent().putExtra("id", 1));
        see(now, "报名(2)\n录用(1)\n");
        return now;
    }

    /**
     * The group send screen that the job's screen opened, as it was asked for; it comes up before
     * the server answers (the server waits while the test holds its state), as over a network.
     */
    private Activity open(Activity from, String type, int status) throws Exception {
        Intent next = waitForNext(from);
        // The applicant screen must ask for the group screen with the same type and status the
        // test expects before the screen is built.
        assertEquals(GroupSendCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
        assertEquals(status, next.getIntExtra("status", 0));
        Activity group;
        // Holding the lock on the server's state makes the server's answer wait until the screen's
        // setup has returned.
        synchronized (server.state()) {
            group = Robolectric.buildActivity(GroupSendCommonActivity.class, next).setup().get();
        }
        return group;
    }

    /** Ticks (or unticks) the row's box. */
    private static void choose(Activity group, int position) {
        // The looper is idled first so the RecyclerView has laid out the row that
        // findViewByPosition looks up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) group.findViewById(R.id.id_recy_view_send_notice);
        View row = list.getLayoutManager().findViewByPosition(position);
        // A click toggles the box, so a second click on the same row unticks it.
        row.findViewById(R.id.id_cb_item_group_send_notice_all).performClick();
    }

    /** Runs the looper a while: an answer to a request, if one was posted, has come by then. */
    private static void settle() throws Exception {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private int status(long delivery) {
        // A delivery's stored deliveryStatus; in these tests 1 is signed up, 2 employed and 4
        // refused.
        return server.state().row("deliveries", delivery).get("deliveryStatus").getAsInt();
    }

}
