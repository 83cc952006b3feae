/*
 * Tests how a company answers the consults (questions) on its jobs: from the message tab to the
 * list of jobs with consults, then to one job's consults, and then to the single and the
 * all-at-once reply screens. Each screen the previous one started is built from the intent it
 * sent, so extras such as the job id carry over as in the app. After a reply, the tests check the
 * stored answers on the server's jobsMessages rows and what the list shows once it reloads.
 * Consults 1 and 2 belong to job 1 and start with 0 and 1 answers.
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

import com.google.gson.JsonArray;
import com.lannotec.promotion.activity.ConsultActivity;
import com.lannotec.promotion.activity.ConsultAnswerActivity;
import com.lannotec.promotion.activity.ConsultAnswerAllActivity;
import com.lannotec.promotion.activity.ConsultListActivity;
import com.lannotec.promotion.activity.MKMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Answering the consults on the company's jobs: the 消息 tab's 兼职咨询, a job's consults, 回复 and 全部回复. */
public class ConsultTest extends ServerTest {

    /**
     * Opens job 1's consults from the message tab and checks that this marks them read. It then
     * answers the first consult and checks the stored answer and the reloaded list.
     */
    @Test
    public void answerOneConsult() throws Exception {
        loggedIn();
        MKMessageActivity tab = start(MKMessageActivity.class);
        click(tab, R.id.ll_consult);
        ConsultActivity consult = open(tab, ConsultActivity.class).get();
        see(consult, "未读\n周末派发传单\n未读\n商场促销员\n");
        // Row 1 is the job 商场促销员; its consults open next.
        item(consult, 1).performClick();
        ActivityController<ConsultListActivity> list = open(consult, ConsultListActivity.class);
        see(list.get(), "共有2条咨询");
        assertTrue(texts(list.get()).contains("张三\n请问需要自己准备服装吗？\n回复\n李四\n工资是日结吗？\n企业回复：是的，每天下班后结算\n"));
        // the job's consults are read now: pulling the jobs list shows it
        pull(consult, R.id.id_swipRefresh);
        see(consult, "未读\n周末派发传单\n已读\n商场促销员\n");

        press(item(list.get(), 0).findViewById(R.id.button));
        Activity answer = open(list.get(), ConsultAnswerActivity.class).get();
        assertTrue(texts(answer).contains("张三\n请问需要自己准备服装吗？\n"));
        type(answer, R.id.edt_huida, "不需要，统一发工服");
        click(answer, R.id.top_right_btn);
        waitForToast("回复成功");
        assertTrue(answer.isFinishing());
        // The reply is stored on consult 1 only; consult 2 still has just its earlier answer.
        assertEquals("不需要，统一发工服", answers(1).get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1, answers(2).size());

        list.pause().resume(); // back on the list, which reloads
        see(list.get(), "张三\n请问需要自己准备服装吗？\n企业回复：不需要，统一发工服\n回复\n李四\n");
    }

    /**
     * One reply sent from the all-replies screen of job 1 is added to each of the job's consults.
     * Consult 1 goes from 0 to 1 answers and consult 2 from 1 to 2, while consult 3 stays at 0.
     */
    @Test
    public void answerAllConsults() throws Exception {
        loggedIn();
        Intent intent = new Intent().putExtra("jobsId", "1");
        // Built directly with the job id extra, skipping the tabs that lead here.
        ActivityController<ConsultListActivity> list = Robolectric.buildActivity(ConsultListActivity.class, intent).setup();
        see(list.get(), "共有2条咨询");
        click(list.get(), R.id.tv1);
        Activity answer = open(list.get(), ConsultAnswerAllActivity.class).get();
        type(answer, R.id.edt_huida, "请加客服微信详询");
        click(answer, R.id.top_right_btn);
        waitForToast("回复成功");
        assertTrue(answer.isFinishing());
        assertEquals(1, answers(1).size());
        assertEquals(2, answers(2).size());
        assertEquals(0, answers(3).size());

        list.pause().resume();
        see(list.get(), "企业回复：请加客服微信详询\n回复\n李四\n工资是日结吗？\n"
                + "企业回复：是的，每天下班后结算\n企业回复：请加客服微信详询\n");
    }

    /**
     * Both reply screens refuse an empty reply with a local toast and send nothing. Blank replies
     * pass that check but the server refuses them, so no answer is stored.
     */
    @Test
    public void emptyReplyIsRefused() throws Exception {
        loggedIn();
        Intent intent = new Intent().putExtra("jobsId", "1").putExtra("jobsMessageId", "1");
        Activity one = start(ConsultAnswerActivity.class, intent);
        Activity all = start(ConsultAnswerAllActivity.class, intent);
        for (Activity answer : new Activity[] {one, all}) {
            // Cleared for each screen, so the first screen's toasts cannot satisfy the second
            // screen's checks.
            ShadowToast.reset();
            click(answer, R.id.top_right_btn);
            // The toast is checked twice, at once and after settle(). A request would have
            // answered within that time and replaced the toast, so an unchanged message shows that
            // no request was sent.
            assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());
            settle();
            assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());
            assertFalse(answer.isFinishing());
            // blanks pass the app's check; the server refuses them and the app shows its message
            type(answer, R.id.edt_huida, "  ");
            click(answer, R.id.top_right_btn);
            waitForToast("请输入回复内容");
            assertFalse(answer.isFinishing());
        }
        // After both screens, consult 1 still has no answer and consult 2 only its earlier one.
        assertEquals(0, answers(1).size());
        assertEquals(1, answers(2).size());
    }

    private JsonArray answers(long consultId) {
        return server.state().row("jobsMessages", consultId).getAsJsonArray("answers");
    }

    /** Runs the looper a while: an answer to a request, if one was posted, has come by then. */
    private static void settle() throws Exception {
        // Polls for half a second so the looper runs any posted work and any answer due in that
        // time.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Takes the intent that from started, asserts that it targets type and builds the activity
     * from it with full setup.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) throws Exception {
        Intent next = waitForNext(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The list's row at that position, as the screen lays it out. */
    private static View item(Activity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.id_recy_view_wait_checking);
        // Idling the main looper lets the RecyclerView lay out its rows; findViewByPosition
        // returns null for a row not laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }
}
