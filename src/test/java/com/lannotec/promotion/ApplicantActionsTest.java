/*
 * Robolectric tests of the actions on an in-use applicant, each run on both the recruiting and the
 * stopped job's screen. An action button raises a confirm dialog or a remark popup, and the test
 * answers it. It then checks the row, the tab counts and the toast on screen, and the delivery row
 * kept in the test server's state. inUse returns the two screens in a fixed order, with screens[0]
 * showing delivery 3 and screens[1] delivery 8, which the assertions after each loop read back.
 * The last two tests cover a declined dialog, an empty remark, a refusal from the server and an
 * answer arriving after the screen is gone.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.NowJZPersonManagerActivity;
import com.lannotec.promotion.activity.StoppedJZPersonManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the company does with an applicant in use (录用), on a recruiting job's screen (job 1, 王五)
 * and on a stopped job's (job 5, 张三): sign in, remark, cancel, settle in cash.
 */
public class ApplicantActionsTest extends ServerTest {
    @Test
    public void signInAnApplicantInUse() throws Exception {
        loggedIn();
        Activity[] screens = inUse();
        for (Activity screen : screens) {
            // Cleared on each pass so that a toast left from the previous screen cannot satisfy
            // this screen's wait.
            ShadowToast.reset();
            row(screen, 0).findViewById(R.id.id_txt_item_using_sign).performClick();
            confirm("确定手动点到吗");
            // A manual sign-in adds one: the job 1 row goes from 2 to 3 and the job 5 row from 1
            // to 2, matching the server's signTimes checked below.
            see(screen, screen == screens[0] ? "签到3次" : "签到2次");
        }
        assertEquals(3, delivery(3).getAsJsonArray("signTimes").size());
        assertEquals(2, delivery(8).getAsJsonArray("signTimes").size());
    }

    @Test
    public void remarkAnApplicantInUse() throws Exception {
        loggedIn();
        Activity[] screens = inUse();
        String[] mobiles = {"13900000003", "13900000001"};
        for (int i = 0; i < 2; i++) {
            Activity screen = screens[i];
            // The row shows the mobile, two spaces and then the remark, and mobiles[i] is the
            // number of the row on screens[i].
            String shown = mobiles[i] + "  做事认真" + i + "\n";
            ShadowToast.reset();
            press(row(screen, 0).findViewById(R.id.id_image_item_using_edit));
            // The remark popup uses the pay-password popup's ids: the text goes into the password
            // view, and the forget link submits it.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ((TextView) popup.getContentView().findViewById(R.id.id_passwordview_pay)).setText("做事认真" + i);
            popup.getContentView().findViewById(R.id.id_txt_popitem_pay_forget).performClick();
            // The popup is gone right after the click, before the answer's toast arrives.
            assertFalse(popup.isShowing());
            waitForToast("操作成功");
            see(screen, shown);
        }
        assertEquals("做事认真0", delivery(3).get("remark").getAsString());
        assertEquals("做事认真1", delivery(8).get("remark").getAsString());
    }

    @Test
    public void cancelAnApplicantInUse() throws Exception {
        loggedIn();
        Activity[] screens = inUse();
        for (Activity screen : screens) {
            ShadowToast.reset();
            row(screen, 0).findViewById(R.id.id_txt_item_using_refuced).performClick();
            confirm("确定取消录用吗");
            waitForToast("操作成功");
            see(screen, "录用(0)");
            // Waits until no 现金结算 text is left, so the removed row's button has gone too.
            waitFor(() -> !texts(screen).contains("现金结算"));
        }
        assertEquals(5, delivery(3).get("deliveryStatus").getAsInt());
        assertEquals(5, delivery(8).get("deliveryStatus").getAsInt());
    }

    @Test
    public void settleAnApplicantInUse() throws Exception {
        loggedIn();
        Activity[] screens = inUse();
        for (Activity screen : screens) {
            ShadowToast.reset();
            row(screen, 0).findViewById(R.id.id_txt_item_using_have_sended).performClick();
            confirm("确定要标记为已现金结算吗");
            waitForToast("操作成功");
            // The row moves from 录用 to 结算, whose count goes from 1 to 2.
            see(screen, "录用(0)\n结算(2)\n");
            waitFor(() -> !texts(screen).contains("现金结算"));
        }
        assertEquals(3, delivery(3).get("deliveryStatus").getAsInt());
        assertEquals("cash", delivery(8).get("payType").getAsString());
        click(screens[0], R.id.id_rb_jzmanager_stop);
        // On job 1's 结算 tab the settled 王五 now comes first, with his remark and sign-ins, above
        // 孙七.
        see(screens[0], "王五\n22\n180\n13900000003  组长\n签到2次\n孙七\n");
    }

    @Test
    public void nothingIsSentUnlessConfirmedAndRefusalsShow() throws Exception {
        loggedIn();
        Activity[] screens = inUse();
        // 取消 on the dialog, and 确定 on an empty remark: nothing is sent
        for (Activity screen : screens) {
            row(screen, 0).findViewById(R.id.id_txt_item_using_refuced).performClick();
            // The negative button dismisses the cancel dialog; no request should follow.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            press(row(screen, 0).findViewById(R.id.id_image_item_using_edit));
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.id_txt_popitem_pay_forget).performClick();
        }
        // Gives any request that was sent time to be answered before checking that the stored
        // statuses and remarks are unchanged.
        settle();
        assertEquals(2, delivery(3).get("deliveryStatus").getAsInt());
        assertEquals("组长", delivery(3).get("remark").getAsString());
        assertEquals(2, delivery(8).get("deliveryStatus").getAsInt());
        assertEquals("", delivery(8).get("remark").getAsString());
        // cancelled meanwhile elsewhere: signing them in is refused with the server's word
        delivery(3).addProperty("deliveryStatus", 5);
        row(screens[0], 0).findViewById(R.id.id_txt_item_using_sign).performClick();
        confirm("确定手动点到吗");
        waitForToast("该用户不在录用列表中");
        // The refused sign-in appends nothing to signTimes.
        assertEquals(2, delivery(3).getAsJsonArray("signTimes").size());
    }

    @Test
    public void anAnswerThatComesAfterTheScreenIsLeftIsDropped() throws Exception {
        loggedIn();
        // Built through a controller rather than start, so the test can pause, stop and destroy
        // the screen itself.
        ActivityController<NowJZPersonManagerActivity> now = Robolectric.buildActivity(NowJZPersonManagerActivity.class,
                new Intent().putExtra("id", 1).putExtra("companyName", "兼职1")).setup();
        click(now.get(), R.id.id_rb_jzmanager_need);
        see(now.get(), "王五");
        // The confirm, the looper run and the teardown all happen while the test holds the lock on
        // the server state.
        synchronized (server.state()) { // left before the server answers
            row(now.get(), 0).findViewById(R.id.id_txt_item_using_refuced).performClick();
            confirm("确定取消录用吗");
            // Runs the main looper's queued work from the confirm before the activity is
            // destroyed.
            shadowOf(Looper.getMainLooper()).idle();
            now.pause().stop().destroy();
        }
        settle();
        // The cancel still reaches the server and is stored, although no screen is left to take
        // the answer.
        assertEquals(5, delivery(3).get("deliveryStatus").getAsInt());
    }

    /** Runs the looper a while: an answer to a request, if one was posted, has come by then. */
    private static void settle() throws Exception {
        // The condition only turns true after 500 ms of wall-clock time, so waitFor keeps going
        // for that long.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Job 1's screen and the stopped job 5's, each on its 录用 tab. */
    private Activity[] inUse() throws Exception {
        Activity now = screen(NowJZPersonManagerActivity.class, 1, "录用(1)");
        click(now, R.id.id_rb_jzmanager_need);
        see(now, "王五");
        Activity stopped = screen(StoppedJZPersonManagerActivity.class, 5, "录用(1)");
        see(stopped, "张三");
        return new Activity[] {now, stopped};
    }

    /**
     * Fails if the latest dialog's message differs, so a wrong dialog is never confirmed by
     * accident.
     */
    private static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Opens a job's screen by id, with companyName set to 兼职 plus that id, and checks that the tab
     * counts show before returning it.
     */
    private static Activity screen(Class<? extends Activity> type, int job, String counts) throws Exception {
        Activity screen = start(type, new Intent().putExtra("id", job).putExtra("companyName", "兼职" + job));
        see(screen, counts);
        return screen;
    }

    /**
     * The server's own row for that delivery id; the refusal test writes into it and the app then
     * sees the change.
     */
    private JsonObject delivery(long tId) {
        return server.state().row("deliveries", tId);
    }

    private static View row(Activity screen, int position) {
        // Idles the main looper first so that pending list updates are laid out;
        // findViewByPosition returns null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.id_recy_view_recruiting);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
