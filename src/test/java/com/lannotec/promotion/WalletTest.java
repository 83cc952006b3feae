/*
 * Tests the wallet screens for the seed company, which every test logs in as through the stored
 * prefs: the balance and its two record lists, setting and changing the pay password, recharge,
 * withdrawal from the wallet and from the rewards, and the error toast on a failing server. Each
 * test drives the screens with clicks, typed text and the pay-password pop-up, then checks toasts,
 * started intents and wallet row 1 in the server state. Pop-ups are found as the application's
 * latest PopupWindow, and popup fails unless it is showing. The recharge test reuses the checkout
 * helpers of PayWagesTest.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.ChangePayPasswordOneActivity;
import com.lannotec.promotion.activity.ChangePayPasswordThreeActivity;
import com.lannotec.promotion.activity.ChangePayPasswordTwoActivity;
import com.lannotec.promotion.activity.ChatActivity;
import com.lannotec.promotion.activity.CompanyCenterActivity;
import com.lannotec.promotion.activity.MyRewardsActivity;
import com.lannotec.promotion.activity.MyWallatActivity;
import com.lannotec.promotion.activity.MyWallatFirstSetActivity;
import com.lannotec.promotion.activity.MyWallatSettingActivity;
import com.lannotec.promotion.activity.PullCashActivity;
import com.lannotec.promotion.activity.RechargeMoneyActivity;
import com.lannotec.promotion.util.PrefsUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance and records, the pay password, recharge, withdrawal and the rewards. */
public class WalletTest extends ServerTest {

    @Test
    public void wallet_showsBalanceAndIncomeAndPaymentRecords() throws Exception {
        loggedIn();
        MyWallatActivity wallet = fromCenter(R.id.id_linear_money, MyWallatActivity.class);
        // The balance only appears once the server answers; the income list shows first.
        waitFor(() -> texts(wallet).contains("2000.0"));
        assertTrue(texts(wallet).contains("+2500.0"));
        // The radio button switches to the payment records and hides the income.
        click(wallet, R.id.id_rb_wallet_push);
        assertTrue(texts(wallet).contains("-300.0"));
        assertTrue(texts(wallet).contains("-200.0"));
        assertFalse(texts(wallet).contains("+2500.0"));
    }

    @Test
    public void firstPayPassword_isAskedForThenSetByTwoEqualEntries() throws Exception {
        loggedIn();
        // loggedIn stores no hasPayPassword, so the wallet asks for one; removing the server's pay
        // password lets the test see when the set screen writes one.
        wallet().remove("payPassword");
        MyWallatActivity wallet = start(MyWallatActivity.class);
        waitFor(() -> texts(wallet).contains("2000.0"));
        // Both the settings button and withdrawal show the prompt instead of opening a screen.
        for (int entry : new int[] {R.id.top_right_btn, R.id.id_txt_wallat_pull}) {
            click(wallet, entry);
            assertEquals("未设置支付密码，去设置", text(popup(), R.id.to));
            assertNull(shadowOf(wallet).getNextStartedActivity());
        }
        popup().findViewById(R.id.to).performClick();
        Intent set = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MyWallatFirstSetActivity.class.getName(), set.getComponent().getClassName());

        MyWallatFirstSetActivity first = start(MyWallatFirstSetActivity.class, set);
        type(first, R.id.edt_payPassword, "1234");
        type(first, R.id.edt_payPassword2, "1234");
        click(first, R.id.btn_ok);
        // A four-digit entry is refused by the screen itself, so the toast is there without
        // waiting.
        assertEquals("密码位数不正确", ShadowToast.getTextOfLatestToast());
        type(first, R.id.edt_payPassword, "123456");
        type(first, R.id.edt_payPassword2, "123465");
        click(first, R.id.btn_ok);
        assertEquals("两次输入的密码不一样", ShadowToast.getTextOfLatestToast());
        // The refused entries wrote nothing to the server.
        assertFalse(wallet().has("payPassword"));

        type(first, R.id.edt_payPassword2, "123456");
        click(first, R.id.btn_ok);
        waitFor(first::isFinishing);
        assertEquals("123456", wallet().get("payPassword").getAsString());
        // With the flag stored, withdrawal now opens PullCashActivity directly.
        assertEquals("1", PrefsUtil.getString(first, "hasPayPassword"));
        click(wallet, R.id.id_txt_wallat_pull);
        assertEquals(PullCashActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePayPassword_checksTheCurrentOneThenSetsTheNew() throws Exception {
        loggedIn();
        // The stored flag lets the settings button open the settings screen directly.
        PrefsUtil.putString(RuntimeEnvironment.getApplication(), "hasPayPassword", "1");
        MyWallatActivity wallet = start(MyWallatActivity.class);
        click(wallet, R.id.top_right_btn);
        MyWallatSettingActivity setting = start(MyWallatSettingActivity.class, waitForNext(wallet));
        click(setting, R.id.ll_forget);
        Intent chat = shadowOf(setting).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Forgetting the pay password opens a chat with the service agent.
        assertEquals("service_agent", chat.getStringExtra("userId"));

        click(setting, R.id.ll_change);
        ChangePayPasswordOneActivity one = start(ChangePayPasswordOneActivity.class, waitForNext(setting));
        type(one, R.id.edt_payPassword, "111111");
        click(one, R.id.btn_ok);
        // The current password is checked by the server; the seed wallet's is 654321.
        waitForToast("支付密码错误");
        assertNull(shadowOf(one).getNextStartedActivity());
        type(one, R.id.edt_payPassword, "654321");
        click(one, R.id.btn_ok);
        waitForToast("密码验证成功");
        ChangePayPasswordTwoActivity two = start(ChangePayPasswordTwoActivity.class, waitForNext(one));
        type(two, R.id.edt_payPassword, "246810");
        type(two, R.id.edt_payPassword2, "246810");
        click(two, R.id.btn_ok);
        Intent done = waitForNext(two);
        assertEquals(ChangePayPasswordThreeActivity.class.getName(), done.getComponent().getClassName());
        // The server holds the new password before the done screen opens.
        assertEquals("246810", wallet().get("payPassword").getAsString());
        assertTrue(texts(start(ChangePayPasswordThreeActivity.class, done)).contains("支付密码修改成功"));
    }

    @Test
    public void recharge_unpaidCheckoutLeavesTheBalance() throws Exception {
        loggedIn();
        MyWallatActivity wallet = start(MyWallatActivity.class);
        waitFor(() -> texts(wallet).contains("2000.0"));
        click(wallet, R.id.id_txt_wallat_push);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        // The wallet's id is handed on to the recharge screen.
        assertEquals(1, next.getIntExtra("walletId", 0));
        RechargeMoneyActivity recharge = start(RechargeMoneyActivity.class, next);
        click(recharge, R.id.id_txt_recharge_confirm);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // A lone point counts as no amount.
        type(recharge, R.id.id_edit_recharge_money, ".");
        click(recharge, R.id.id_txt_recharge_confirm);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // Refused entries created no charge row.
        assertTrue(server.state().rows("charges").isEmpty());

        type(recharge, R.id.id_edit_recharge_money, "100");
        click(recharge, R.id.id_txt_recharge_confirm);
        IntentForResult checkout = PayWagesTest.checkout(recharge);
        // The charge row is written before the checkout runs.
        assertEquals(100.0, server.state().rows("charges").get(0).get("amount").getAsDouble(), 0);
        PayWagesTest.runCheckout(recharge, checkout);
        assertEquals("取消充值", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
        // A cancelled checkout credits nothing, so the balance stays 2000.0 even though the charge
        // row exists.
        assertEquals(2000.0, wallet().get("balance").getAsDouble(), 0);
    }

    @Test
    public void withdraw_fromTheWalletWithThePayPassword() throws Exception {
        loggedIn();
        PrefsUtil.putString(RuntimeEnvironment.getApplication(), "hasPayPassword", "1");
        MyWallatActivity wallet = start(MyWallatActivity.class);
        waitFor(() -> texts(wallet).contains("2000.0"));
        click(wallet, R.id.id_txt_wallat_pull);
        PullCashActivity pull = start(PullCashActivity.class, shadowOf(wallet).getNextStartedActivity());
        // The available amount is shown from the wallet's balance.
        assertTrue(texts(pull).contains("2000.0"));
        click(pull, R.id.id_txt_pull_cash_confirm);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(pull, R.id.id_edit_pull_cash_money, ".");
        click(pull, R.id.id_txt_pull_cash_confirm);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(pull, R.id.id_edit_pull_cash_money, "2500");
        click(pull, R.id.id_txt_pull_cash_confirm);
        // 2500 is more than the 2000.0 available.
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        type(pull, R.id.id_edit_pull_cash_money, "500");
        click(pull, R.id.id_txt_pull_cash_confirm);
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        type(pull, R.id.id_edit_pull_cash_account, "wang@alipay.com");
        click(pull, R.id.id_txt_pull_cash_confirm);
        // Filling the password view submits it, with no further click.
        payPassword("111111");
        waitForToast("支付密码错误");
        // The wrong password leaves the balance untouched.
        assertEquals(2000.0, wallet().get("balance").getAsDouble(), 0);

        // The pop-up closed after the refusal, so confirm opens it again.
        click(pull, R.id.id_txt_pull_cash_confirm);
        payPassword("654321");
        waitFor(() -> popup().findViewById(R.id.id_txt_pop_success_tips) != null);
        assertEquals("提现成功", text(popup(), R.id.id_txt_pop_success_tips));
        // 2000.0 less the 500 withdrawn.
        assertEquals(1500.0, wallet().get("balance").getAsDouble(), 0);
        popup().findViewById(R.id.id_txt_pop_success_confirm).performClick();
        // Confirming the success pop-up finishes the withdrawal screen.
        assertTrue(pull.isFinishing());
        MyWallatActivity again = start(MyWallatActivity.class);
        waitFor(() -> texts(again).contains("1500.0"));
        click(again, R.id.id_rb_wallet_push);
        // The withdrawal appears among the payment records.
        assertTrue(texts(again).contains("-500.0"));
    }

    @Test
    public void rewards_showTheBonusTotalsAndAreWithdrawn() throws Exception {
        loggedIn();
        MyRewardsActivity rewards = fromCenter(R.id.id_linear_my_rewards, MyRewardsActivity.class);
        // The rewards total is 80.0, of which 50.0 were earned today and this month.
        waitFor(() -> text(rewards, R.id.id_txt_rewards_money).equals("80.0"));
        assertEquals("50.0", text(rewards, R.id.id_txt_rewards_today));
        assertEquals("50.0", text(rewards, R.id.id_txt_rewards_month));
        click(rewards, R.id.id_txt_rewards_pull);
        PullCashActivity pull = start(PullCashActivity.class, shadowOf(rewards).getNextStartedActivity());
        // Opened from the rewards, the withdrawal screen offers the rewards total, not the wallet
        // balance.
        assertTrue(texts(pull).contains("80.0"));
        type(pull, R.id.id_edit_pull_cash_money, "30");
        type(pull, R.id.id_edit_pull_cash_account, "wang@alipay.com");
        click(pull, R.id.id_txt_pull_cash_confirm);
        payPassword("654321");
        waitFor(() -> popup().findViewById(R.id.id_txt_pop_success_tips) != null);
        // Withdrawing rewards leaves the wallet balance at 2000.0, and the rewards drop from 80.0
        // to 50.0.
        assertEquals(2000.0, wallet().get("balance").getAsDouble(), 0);
        MyRewardsActivity again = start(MyRewardsActivity.class);
        waitFor(() -> text(again, R.id.id_txt_rewards_money).equals("50.0"));
        assertEquals("50.0", text(again, R.id.id_txt_rewards_today));
    }

    @Test
    public void walletAndRewards_anErrorPageIsToldAndEndsTheLoading() throws Exception {
        loggedIn();
        // From here on every request gets status 500 with an HTML page.
        failWith("<html><body><h1>HTTP Status 500 - Internal Server Error</h1></body></html>");
        for (Class<? extends Activity> screen : List.of(MyWallatActivity.class, MyRewardsActivity.class)) {
            // Cleared so the second screen's wait cannot be met by the first screen's toast.
            ShadowToast.reset();
            start(screen);
            waitForToast("服务器错误");
            // The loading dialog is closed once the error is shown.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Opens a screen from the company center's entry, as the user would. */
    private static <T extends Activity> T fromCenter(int entry, Class<T> type) {
        CompanyCenterActivity center = start(CompanyCenterActivity.class);
        click(center, entry);
        Intent next = shadowOf(center).getNextStartedActivity();
        // Fails unless the center's entry opens the expected screen.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static String text(Activity activity, int id) {
        // Goes through the decor view, so the same lookup also serves the pop-ups' content views.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Enters the pay password in the pop-up. */
    private static void payPassword(String password) {
        ((TextView) popup().findViewById(R.id.id_passwordview_pay)).setText(password);
    }

    private static View popup() {
        // The latest pop-up the application shows; popup fails if it has closed.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    private JsonObject wallet() {
        // Row 1 is the seed company's wallet, the same walletId the recharge intent carries.
        return server.state().row("wallets", 1);
    }
}
