/*
 * Pays applicants' wages through the confirm and pay screens, then checks the server's wallet,
 * delivery and consumer rows. Each test enters an amount on ConfirmSendMoneyActivity and builds
 * PayMoneyActivity from the intent that screen started. It then pays either from the wallet, with
 * a password typed into a pop-up, or through the Alipay checkout. The wallet row holds 2000 at the
 * start of these tests. A refused payment must leave the wallet and the delivery status of 2
 * unchanged, while a paid one moves the delivery to status 3. The checkout and runCheckout helpers
 * carry the checkout screen's result back into the pay screen by hand.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.CheckoutAlipayActivity;
import com.lannotec.promotion.activity.ConfirmSendMoneyActivity;
import com.lannotec.promotion.activity.GroupSendCommonActivity;
import com.lannotec.promotion.activity.PayMoneyActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Paying wages from the wallet (ConfirmSendMoneyActivity, then PayMoneyActivity) to applicants in use. */
public class PayWagesTest extends ServerTest {

    /** The screen that paying one applicant in use (job 1's 王五) opens, as the applicants' list starts it. */
    private static ConfirmSendMoneyActivity confirmOne() {
        return start(ConfirmSendMoneyActivity.class, new Intent().putExtra("from", "single")
                .putExtra("jobsid", 1).putExtra("consumerId", 3));
    }

    @Test
    public void payWages_toOneApplicantFromTheWallet() throws Exception {
        loggedIn();
        ConfirmSendMoneyActivity confirm = confirmOne();
        type(confirm, R.id.id_edit_send_money_num, "150");
        type(confirm, R.id.id_edit_send_money_num_other, "20");
        click(confirm, R.id.id_txt_send_money_confirm);
        // The pay screen is built from the intent the confirm screen started, so the amount it
        // shows comes from what was typed there.
        PayMoneyActivity pay = start(PayMoneyActivity.class, waitForNext(confirm));
        assertTrue(texts(pay).contains("150"));
        payFromWallet(pay, "654321");
        // The pay screen finishing is taken as the sign that the payment went through; the server
        // rows are read only after it.
        waitFor(pay::isFinishing);

        // 2000 − 150 = 1850: only the 150 wage leaves the wallet, not the extra 20, which is kept
        // on the delivery as the string "20".
        assertEquals(1850.0, wallet().get("balance").getAsDouble(), 0);
        JsonObject d = server.state().row("deliveries", 3);
        assertEquals(3, d.get("deliveryStatus").getAsInt());
        assertEquals(150.0, d.get("salary").getAsDouble(), 0);
        assertEquals("20", d.get("additional").getAsString());
        assertEquals(150.0, server.state().row("consumers", 3).get("balance").getAsDouble(), 0);
    }

    @Test
    public void payWages_toTheChosenApplicantsOfAGroupSend() throws Exception {
        loggedIn();
        // Delivery 2 moves to status 2 so that the group list, opened with status 2, shows two
        // applicants instead of one.
        server.state().row("deliveries", 2).addProperty("deliveryStatus", 2); // 李四 employed too
        GroupSendCommonActivity group = start(GroupSendCommonActivity.class, new Intent()
                .putExtra("type", "money").putExtra("id", 1).putExtra("status", 2).putExtra("from", "now"));
        RecyclerView list = (RecyclerView) group.findViewById(R.id.id_recy_view_send_notice);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Idling lays the rows out so that findViewByPosition finds both of them.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            list.getLayoutManager().findViewByPosition(i).findViewById(R.id.id_cb_item_group_send_notice_all).performClick();
        }
        click(group, R.id.id_txt_group_common_confirm);
        ConfirmSendMoneyActivity confirm = start(ConfirmSendMoneyActivity.class, waitForNext(group));
        assertEquals("2", ((TextView) confirm.findViewById(R.id.id_txt_send_money_persons)).getText().toString());
        type(confirm, R.id.id_edit_send_money_num, "100");
        click(confirm, R.id.id_txt_send_money_confirm);
        PayMoneyActivity pay = start(PayMoneyActivity.class, waitForNext(confirm));
        // 150 in the wallet is short of 2 × 100: refused, and said so
        wallet().addProperty("balance", 150.0);
        payFromWallet(pay, "654321");
        waitForToast("余额不足");
        assertFalse(pay.isFinishing());
        // The same pay screen is retried after the refusal and now succeeds: 2000 − 2 × 100 =
        // 1800.
        wallet().addProperty("balance", 2000.0);
        payFromWallet(pay, "654321");
        waitFor(pay::isFinishing);

        assertEquals(1800.0, wallet().get("balance").getAsDouble(), 0);
        // Both chosen deliveries, 2 and 3, move from status 2 to 3.
        for (long id : new long[] {2, 3}) {
            assertEquals(3, server.state().row("deliveries", id).get("deliveryStatus").getAsInt());
        }
        assertEquals(300.0, server.state().row("consumers", 2).get("balance").getAsDouble(), 0);
        assertEquals(100.0, server.state().row("consumers", 3).get("balance").getAsDouble(), 0);
    }

    @Test
    public void payWages_wrongPasswordAndShortBalanceAreRefused() throws Exception {
        loggedIn();
        ConfirmSendMoneyActivity confirm = confirmOne();
        type(confirm, R.id.id_edit_send_money_num, "5000");
        click(confirm, R.id.id_txt_send_money_confirm);
        PayMoneyActivity pay = start(PayMoneyActivity.class, waitForNext(confirm));
        // 111111 differs from the 654321 the other tests pay with, so the password pop-up turns
        // into the wrong-password notice.
        payFromWallet(pay, "111111");
        // The password field being hidden is the sign that the pop-up switched to its error state;
        // reading earlier would find the old views.
        waitFor(() -> popup().findViewById(R.id.id_passwordview_pay).getVisibility() == View.GONE);
        View wrong = popup();
        assertEquals("提示", text(wrong, R.id.id_txt_pop_pay_tips));
        assertEquals("支付密码错误", text(wrong, R.id.id_txt_pop_pay_wrong));

        // The repeat button brings the password field back in the same pop-up, so the right
        // password can be entered without leaving the screen.
        wrong.findViewById(R.id.id_txt_popitem_pay_repeat).performClick();
        TextView password = (TextView) wrong.findViewById(R.id.id_passwordview_pay);
        assertEquals(View.VISIBLE, password.getVisibility());
        password.setText("654321");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Both the pop-up and the dialog must be gone before the toast is looked for.
        waitFor(() -> !pop.isShowing() && !ShadowDialog.getLatestDialog().isShowing());
        // Even with the right password the payment fails, because 5000 is more than the 2000 in
        // the wallet, and nothing moves.
        waitForToast("余额不足");
        assertFalse(pay.isFinishing());
        assertEquals(2000.0, wallet().get("balance").getAsDouble(), 0);
        assertEquals(2, server.state().row("deliveries", 3).get("deliveryStatus").getAsInt());
    }

    @Test
    public void payWages_byAlipay_theUnpaidCheckoutCancels() throws Exception {
        loggedIn();
        ConfirmSendMoneyActivity confirm = confirmOne();
        type(confirm, R.id.id_edit_send_money_num, "150");
        click(confirm, R.id.id_txt_send_money_confirm);
        PayMoneyActivity pay = start(PayMoneyActivity.class, waitForNext(confirm));
        // The wallet option is not chosen, so confirming goes to the Alipay checkout.
        click(pay, R.id.id_txt_pay_money_confirm);
        IntentForResult checkout = checkout(pay);
        // A charge row for the wage amount exists before the checkout runs.
        assertEquals(150.0, server.state().rows("charges").get(0).get("amount").getAsDouble(), 0);
        // The result the checkout screen sets leads the pay screen to show 取消支付 and to leave the
        // wallet and the delivery as they were.
        runCheckout(pay, checkout);
        assertEquals("取消支付", text(popup(), R.id.id_txt_pop_success_tips));
        assertEquals(2000.0, wallet().get("balance").getAsDouble(), 0);
        assertEquals(2, server.state().row("deliveries", 3).get("deliveryStatus").getAsInt());
        popup().findViewById(R.id.id_txt_pop_success_confirm).performClick();
        assertTrue(pay.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Closing the pop-up finishes the screen, and the latest broadcast reports the outcome as
        // fail.
        assertEquals("fail", sent.get(sent.size() - 1).getStringExtra("result"));
    }

    /** Chooses the wallet, confirms and enters the pay password in the pop-up. */
    private static void payFromWallet(PayMoneyActivity pay, String password) {
        // Selecting the account option first is what keeps the confirm from going to Alipay, as
        // the last test shows.
        click(pay, R.id.id_rdbt_accountpay);
        click(pay, R.id.id_txt_pay_money_confirm);
        ((TextView) popup().findViewById(R.id.id_passwordview_pay)).setText(password);
    }

    /** The checkout that the screen started for a result (earlier starts are passed over). */
    static IntentForResult checkout(Activity activity) throws Exception {
        // A one-element array lets the lambda keep the intent it took, since a local variable
        // cannot be assigned inside it.
        IntentForResult[] next = new IntentForResult[1];
        // Each call takes the next started-for-result intent off the queue, so intents for other
        // screens are consumed and passed over until the checkout's appears.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent().getClassName().equals(CheckoutAlipayActivity.class.getName()));
        return next[0];
    }

    /** Runs the checkout stand-in and hands its answer back to the screen. */
    static void runCheckout(Activity activity, IntentForResult checkout) {
        // The checkout screen is built from the very intent the pay screen started; its result
        // code and intent are read after setup.
        CheckoutAlipayActivity stand = Robolectric.buildActivity(CheckoutAlipayActivity.class, checkout.intent).setup().get();
        // Feeds that result back as if the checkout had returned, which runs the pay screen's
        // result handling.
        shadowOf(activity).receiveResult(checkout.intent, shadowOf(stand).getResultCode(), shadowOf(stand).getResultIntent());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails at once if no pop-up is showing, rather than handing back views of one already
        // closed.
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    private JsonObject wallet() {
        return server.state().row("wallets", 1);
    }
}
