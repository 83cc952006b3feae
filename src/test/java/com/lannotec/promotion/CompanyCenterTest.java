/*
 * Robolectric tests of the company center and the screens it reaches: settings, password change,
 * about, guide, log out, feedback, help center and the agreement. They run against the test server
 * and read its state for the stored password and feedback rows. open() clicks a button, checks the
 * class of the screen asked for and starts it, so one screen's test can go on into the next.
 * logout() answers the confirmation dialog with a given button, and the test then checks the saved
 * login values that PrefsUtil holds.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.AboutUsActivity;
import com.lannotec.promotion.activity.AddParttimeWorkActivity;
import com.lannotec.promotion.activity.AgreementActivity;
import com.lannotec.promotion.activity.ChangePassWordActivity;
import com.lannotec.promotion.activity.CompanyCenterActivity;
import com.lannotec.promotion.activity.CompanyInfoActivity;
import com.lannotec.promotion.activity.FeedbackActivity;
import com.lannotec.promotion.activity.GuideActivity;
import com.lannotec.promotion.activity.HelpCenterActivity;
import com.lannotec.promotion.activity.LoginActivity;
import com.lannotec.promotion.activity.MyRewardsActivity;
import com.lannotec.promotion.activity.MyWallatActivity;
import com.lannotec.promotion.activity.SettingActivity;
import com.lannotec.promotion.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 13: the company center, settings, feedback, help center and agreement. */
public class CompanyCenterTest extends ServerTest {

    /** Clicks the button and starts the screen it opens, which must be of that type. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> type) throws Exception {
        click(from, button);
        // This waits for the screen the click asks for, since it may be started only after a
        // reply.
        Intent next = waitForNext(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private String password() {
        // Reads the password the server holds for company user 1, so each call shows the latest
        // change.
        return server.state().row("companyUsers", 1).get("password").getAsString();
    }

    @Test
    public void companyCenterShowsTheCompanyAndOpensItsScreens() throws Exception {
        loggedIn();
        CompanyCenterActivity center = start(CompanyCenterActivity.class);
        // The company's name arrives from the server, so the test waits for it before checking the
        // other texts.
        waitFor(() -> texts(center).contains("北京蓝诺科技有限公司"));
        // The email and the status are matched with a trailing newline, as they appear among the
        // screen's texts.
        assertTrue(texts(center).contains("hr@lannotec.com\n"));
        assertTrue(texts(center).contains("未认证\n"));
        int[] buttons = {R.id.id_image_center_head, R.id.id_txt_center_set, R.id.id_linear_money,
                R.id.id_linear_my_rewards, R.id.id_linear_advice, R.id.id_linear_help};
        Class<?>[] screens = {CompanyInfoActivity.class, SettingActivity.class, MyWallatActivity.class,
                MyRewardsActivity.class, FeedbackActivity.class, HelpCenterActivity.class};
        // Buttons and screens are paired by index. Reading each started activity consumes it, so
        // the next click's screen is the next one read.
        for (int i = 0; i < buttons.length; i++) {
            click(center, buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void changePasswordChangesItInTheServer() throws Exception {
        loggedIn();
        ChangePassWordActivity change = open(start(SettingActivity.class), R.id.id_txt_setting_password,
                ChangePassWordActivity.class);
        // 123456 is the password of the logged-in account, as the last check in the refusal test
        // shows.
        type(change, R.id.id_edt_old_password, "123456");
        type(change, R.id.id_edt_new_password, "abc12345");
        type(change, R.id.id_edt_confirm_password, "abc12345");
        click(change, R.id.id_txt_change_password_ok);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("abc12345", password());
    }

    @Test
    public void changePasswordRefusals() throws Exception {
        loggedIn();
        ChangePassWordActivity change = start(ChangePassWordActivity.class);
        type(change, R.id.id_edt_new_password, "abc12345");
        type(change, R.id.id_edt_confirm_password, "abc12345");
        click(change, R.id.id_txt_change_password_ok);
        // The old password is empty, so the form is refused before any match or server check.
        waitForToast("有消息未输入");
        type(change, R.id.id_edt_old_password, "123456");
        // "abc1234" is one character short of the new password, so the two entries differ.
        type(change, R.id.id_edt_confirm_password, "abc1234");
        click(change, R.id.id_txt_change_password_ok);
        waitForToast("两次输入的密码不一样");
        type(change, R.id.id_edt_old_password, "111111");
        type(change, R.id.id_edt_confirm_password, "abc12345");
        click(change, R.id.id_txt_change_password_ok);
        // With the entries matching again, the wrong old password is refused, and the stored one
        // stays 123456.
        waitForToast("原密码错误");
        assertEquals("123456", password());
    }

    @Test
    public void aboutUsAndTheGuideOpenAndClose() throws Exception {
        loggedIn();
        SettingActivity setting = start(SettingActivity.class);
        AboutUsActivity about = open(setting, R.id.id_txt_setting_about, AboutUsActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        click(about, R.id.top_left_btn);
        assertTrue(about.isFinishing());
        GuideActivity guide = open(setting, R.id.id_txt_setting_guide, GuideActivity.class);
        // Opened from settings, the guide shows a close button that finishes it.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.id_more_usinghelp_btn_close).getVisibility());
        click(guide, R.id.id_more_usinghelp_btn_close);
        assertTrue(guide.isFinishing());
        // the first run's guide has no close button
        assertEquals(View.GONE, start(GuideActivity.class).findViewById(R.id.id_more_usinghelp_btn_close).getVisibility());
    }

    /** Answers the log out dialog with that button. */
    private static AlertDialog logout(SettingActivity setting, int which) {
        click(setting, R.id.id_txt_setting_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要注销吗", shadowOf(dialog).getMessage().toString());
        Button button = dialog.getButton(which);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Idling the main looper runs the work the button posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() throws Exception {
        loggedIn();
        Context app = RuntimeEnvironment.getApplication();
        SettingActivity setting = start(SettingActivity.class);
        // Cancel keeps the login, so the company id is still "1".
        assertEquals("取消", logout(setting, AlertDialog.BUTTON_NEGATIVE).getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertEquals("1", PrefsUtil.getString(app, "companyId"));
        assertEquals("确定", logout(setting, AlertDialog.BUTTON_POSITIVE).getButton(AlertDialog.BUTTON_POSITIVE).getText());
        Intent next = waitForNext(setting);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login opens with a cleared task, so back cannot return to the logged-in screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", PrefsUtil.getString(app, "companyId"));
        assertEquals("", PrefsUtil.getString(app, "loginTag"));
        assertEquals("", PrefsUtil.getString(app, "phone"));
        // Logging out clears the id, tag and phone and sets "firstin" to "true".
        assertEquals("true", PrefsUtil.getString(app, "firstin"));
        // 记住密码: the phone and password stay for the login screen
        loggedIn();
        // With the remember flag set to "true", logging out keeps the phone and the password for
        // the login screen.
        PrefsUtil.putString(app, "Remember", "true");
        logout(setting, AlertDialog.BUTTON_POSITIVE);
        assertEquals("", PrefsUtil.getString(app, "companyId"));
        assertEquals("13800138000", PrefsUtil.getString(app, "phone"));
        assertEquals("123456", PrefsUtil.getString(app, "password"));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        loggedIn();
        FeedbackActivity feedback = open(start(CompanyCenterActivity.class), R.id.id_linear_advice, FeedbackActivity.class);
        // This radio button is stored as suggestType "2" in the row checked below.
        click(feedback, R.id.id_rdbt_advice);
        type(feedback, R.id.id_edit_advice, "希望能按学校筛选报名者");
        type(feedback, R.id.id_edit_email, "hr@lannotec.com");
        click(feedback, R.id.top_right_btn);
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
        // The first suggestion row is the one this submit wrote, along with the company user's id.
        JsonObject row = server.state().rows("suggestions").get(0);
        assertEquals(1, row.get("companyUserId").getAsInt());
        assertEquals("2", row.get("suggestType").getAsString());
        assertEquals("希望能按学校筛选报名者", row.get("content").getAsString());
        assertEquals("hr@lannotec.com", row.get("companyUserEmail").getAsString());
    }

    @Test
    public void feedbackWithAnEmptyFieldPostsNothing() throws Exception {
        loggedIn();
        FeedbackActivity feedback = start(FeedbackActivity.class);
        // Each pair fills the first field and empties the second, so both orders of one empty
        // field are tried.
        int[][] fields = {{R.id.id_edit_advice, R.id.id_edit_email}, {R.id.id_edit_email, R.id.id_edit_advice}};
        for (int[] field : fields) {
            type(feedback, field[0], "有内容");
            type(feedback, field[1], "");
            click(feedback, R.id.top_right_btn);
            waitForToast("有消息未输入");
            // Cleared so the same toast in the next round has to come from that round's click.
            ShadowToast.reset();
        }
        // The pause and a wait that passes at once give any request time to land before the rows
        // are checked.
        Thread.sleep(300);
        waitFor(() -> true);
        assertTrue(server.state().rows("suggestions").isEmpty());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void helpCenterOpensAndCloses() throws Exception {
        loggedIn();
        HelpCenterActivity help = open(start(CompanyCenterActivity.class), R.id.id_linear_help, HelpCenterActivity.class);
        assertTrue(texts(help).contains("帮助中心"));
        click(help, R.id.top_left_btn);
        assertTrue(help.isFinishing());
    }

    @Test
    public void agreementOpensFromItsSpanAndCloses() throws Exception {
        loggedIn();
        AddParttimeWorkActivity publish = start(AddParttimeWorkActivity.class);
        TextView institution = (TextView) publish.findViewById(R.id.id_txt_add_work_institution);
        Spanned text = (Spanned) institution.getText();
        ClickableSpan span = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        // The clickable span covers exactly the agreement's title inside the longer text.
        assertEquals("《闲散时间兼职协议》", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        span.onClick(institution);
        Intent next = waitForNext(publish);
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        AgreementActivity agreement = start(AgreementActivity.class, next);
        // The agreement screen shows the terms, and its top-left button finishes it.
        assertTrue(texts(agreement).contains("本协议服务条款"));
        click(agreement, R.id.top_left_btn);
        assertTrue(agreement.isFinishing());
    }
}
