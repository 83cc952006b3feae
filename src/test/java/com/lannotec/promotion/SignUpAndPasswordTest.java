/*
 * Drives the sign-up and forgotten-password screens end to end against the local backend: each
 * test fills the form, asks for an SMS code with the send button, reads that code back through
 * SMSSDK.getLastCode, submits, and checks the toast, whether the screen finished and the company
 * user rows in the server state. Every step after a click waits on the main looper through
 * ServerTest's helpers, because the screens get their answers asynchronously. The last test runs
 * CountdownTimerHelper alone on Robolectric's paused main looper, with no screen or server
 * involved.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.ForgetPassWordActivity;
import com.lannotec.promotion.activity.LoginActivity;
import com.lannotec.promotion.activity.MainActivity;
import com.lannotec.promotion.activity.RegisterActivity;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.util.countdown.CountdownListener;
import com.lannotec.promotion.util.countdown.CountdownTimerHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;

/** Signing up and the forgotten password, with the code that the SMSSDK stand-in sends. */
public class SignUpAndPasswordTest extends ServerTest {

    /** The screens of earlier tests never reach onDestroy, where they unregister. */
    @Before
    public void forgetEarlierSmsHandlers() {
        // Runs before every test, so only the screen started in this test receives the SMS events
        // it triggers.
        SMSSDK.unregisterAllEventHandler();
    }

    @Test
    public void signUpRegistersACompanyWhoCanThenLogIn() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        // choose blocks until the district adapter holds the name, so this line waits for the
        // first fill of the province, city and district lists rather than making a real choice.
        choose(register, R.id.spn_register_district, "海淀区"); // the first province's areas, filled in first
        // Province, then city, then district: each choice refills the next spinner, and the next
        // choose waits for that refill.
        choose(register, R.id.spn_register_province, "广东");
        choose(register, R.id.spn_register_city, "深圳市");
        choose(register, R.id.spn_register_district, "南山区");
        type(register, R.id.edt_phone_num, "13912345678");
        sendCode(register);
        // getLastCode gives the code just sent, so the entry here is the right one.
        type(register, R.id.edt_verificat_code, SMSSDK.getLastCode());
        type(register, R.id.edt_regist_password, "abc123");
        type(register, R.id.edt_confirm_password, "abc123");
        click(register, R.id.btn_ok);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());

        JsonObject user = user("13912345678");
        assertEquals("abc123", user.get("password").getAsString());
        // These ids are the ones the server's region data gives the province, city and district
        // chosen above, which proves the selections reached the request.
        assertEquals(3, user.get("provinceId").getAsInt());
        assertEquals(4, user.get("cityId").getAsInt());
        assertEquals(8, user.get("districtId").getAsInt());
        LoginActivity login = logIn("13912345678", "abc123");
        // The companyId stored at login is the new row's tId, so the login resolved the new
        // account and not the seed one.
        assertEquals(user.get("tId").getAsString(), PrefsUtil.getString(login, "companyId"));
    }

    @Test
    public void signUpRefusesABadPhoneATakenPhoneUnequalPasswordsAndAWrongCode() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        choose(register, R.id.spn_register_district, "海淀区");
        // Ten digits fail the local format check and no code is sent.
        type(register, R.id.edt_phone_num, "1391234567");
        click(register, R.id.btn_verificat_code);
        waitForToast("手机号格式不做正确");
        type(register, R.id.edt_phone_num, "13800138000");
        click(register, R.id.btn_verificat_code);
        // The seed company's number is refused as taken, and the button stays enabled so another
        // number can be tried.
        waitForToast("该号码已注册");
        assertTrue(register.findViewById(R.id.btn_verificat_code).isEnabled());

        type(register, R.id.edt_phone_num, "13912345678");
        sendCode(register);
        // wrong always gives a code that differs from the one sent.
        type(register, R.id.edt_verificat_code, wrong(SMSSDK.getLastCode()));
        type(register, R.id.edt_regist_password, "abc123");
        type(register, R.id.edt_confirm_password, "abc124");
        click(register, R.id.btn_ok);
        // With unequal passwords the general form message comes first; the wrong code is only
        // reported once the passwords match, so the passwords are checked before the code.
        waitForToast("信息填写不正确，请检查");
        type(register, R.id.edt_confirm_password, "abc123");
        click(register, R.id.btn_ok);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        // Only the seed company remains, so none of the refused attempts created a row.
        assertEquals(1, server.state().rows("companyUsers").size());
    }

    @Test
    public void forgottenPasswordIsChangedWithTheCodeAndTheSendButtonCountsDown() throws Exception {
        ForgetPassWordActivity forget = start(ForgetPassWordActivity.class);
        type(forget, R.id.edt_phone_num, "13800138000");
        sendCode(forget);
        TextView send = (TextView) forget.findViewById(R.id.btn_verificat_code);
        // The countdown starts at 60 seconds; after 30 seconds of idling it reads 30, and after 31
        // more (61 in all) it has finished, reset the label and re-enabled the button.
        assertEquals("60S后获取", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30S后获取", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        // The code sent before the countdown ended is still accepted afterwards.
        type(forget, R.id.edt_verificat_code, SMSSDK.getLastCode());
        type(forget, R.id.edt_regist_password, "newpass");
        type(forget, R.id.edt_confirm_password, "newpass");
        click(forget, R.id.btn_ok);
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());
        assertEquals("newpass", user("13800138000").get("password").getAsString());
        // logIn asserts that MainActivity opens, so the new password works.
        logIn("13800138000", "newpass");
    }

    @Test
    public void forgottenPasswordRefusesABadPhoneAnUnknownPhoneAWrongCodeAndNoPassword() throws Exception {
        ForgetPassWordActivity forget = start(ForgetPassWordActivity.class);
        // A number starting with 12 fails the format check.
        type(forget, R.id.edt_phone_num, "12800138000");
        click(forget, R.id.btn_verificat_code);
        waitForToast("手机号格式不做正确");
        type(forget, R.id.edt_phone_num, "13912345678");
        click(forget, R.id.btn_verificat_code);
        // Unlike sign-up, this screen refuses a number that is not registered.
        waitForToast("该号码不存在");

        type(forget, R.id.edt_phone_num, "13800138000");
        sendCode(forget);
        String code = SMSSDK.getLastCode();
        type(forget, R.id.edt_verificat_code, wrong(code));
        type(forget, R.id.edt_regist_password, "newpass");
        type(forget, R.id.edt_confirm_password, "newpass");
        click(forget, R.id.btn_ok);
        waitForToast("验证码错误");
        type(forget, R.id.edt_verificat_code, code);
        type(forget, R.id.edt_confirm_password, "newpas");
        click(forget, R.id.btn_ok);
        // The right code with unequal passwords gives the password message.
        waitForToast("两次输入的密码不一样");
        type(forget, R.id.edt_confirm_password, "");
        type(forget, R.id.edt_verificat_code, code);
        type(forget, R.id.edt_regist_password, "");
        click(forget, R.id.btn_ok);
        // Empty password fields give the general form message, even with the right code.
        waitForToast("信息填写不正确，请检查");
        assertFalse(forget.isFinishing());
        // The seed password is unchanged after every refused attempt.
        assertEquals("123456", user("13800138000").get("password").getAsString());
    }

    @Test
    public void aCountdownStartedAgainReplacesTheRunningOne() {
        CountdownTimerHelper helper = new CountdownTimerHelper();
        int[] finished = new int[1];
        helper.setListener(new CountdownListener() {
            @Override
            public void onFinish() {
                finished[0]++;
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        });
        helper.start(60 * 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Restarting at 30 seconds replaces the first countdown: 31 seconds later (61 in all)
        // nothing has finished, and 30 more (91 in all, past the second one's 90) give exactly one
        // onFinish, so the first countdown never fires.
        helper.start(60 * 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(0, finished[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, finished[0]);
    }

    /** Asks for a code and waits until it is sent: the phone field and the button are then locked. */
    private static void sendCode(Activity activity) throws Exception {
        // A code is only sent once the phone passes the format check and, for sign-up, is not yet
        // registered.
        click(activity, R.id.btn_verificat_code);
        waitForToast("验证码已经发送");
        assertFalse(activity.findViewById(R.id.edt_phone_num).isEnabled());
        assertFalse(activity.findViewById(R.id.btn_verificat_code).isEnabled());
    }

    /** Waits for the spinner to hold the name, and selects it. */
    private static void choose(Activity activity, int id, String name) throws Exception {
        Spinner spinner = (Spinner) activity.findViewById(id);
        // The spinner's adapter is filled from the server's answer, so the name may appear only
        // after a few looper runs.
        waitFor(() -> position(spinner, name) >= 0);
        spinner.setSelection(position(spinner, name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(Spinner spinner, String name) {
        // position stays -1 while the spinner has no adapter yet, which keeps choose waiting.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    private static String wrong(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    private JsonObject user(String mobile) {
        // A linear scan of the company users by mobile; a missing user fails the test.
        for (JsonObject user : server.state().rows("companyUsers")) {
            if (user.get("mobile").getAsString().equals(mobile)) {
                return user;
            }
        }
        throw new AssertionError("no company user " + mobile);
    }

    /** Logs in through the login screen and waits for it to open MainActivity. */
    private static LoginActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_user_phone, phone);
        type(login, R.id.edt_user_password, password);
        click(login, R.id.tv_login);
        // waitForNext takes the started intent, so a later check on this screen will not see it
        // again.
        assertEquals(MainActivity.class.getName(), waitForNext(login).getComponent().getClassName());
        return login;
    }
}
