/*
 * Checks where the splash leads, the guide's single page and its two ways out, and the login
 * screen's checks, stored prefs and remember-me option, all driven through the screens' own
 * buttons. Tests read the intents the screens start, whether they finish, and the values saved
 * through PrefsUtil. afterSplash idles the main looper for two seconds so the splash can hand on,
 * and follow launches whatever screen the last started intent names, so a flow can continue across
 * screens.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannotec.promotion.activity.GuideActivity;
import com.lannotec.promotion.activity.LoginActivity;
import com.lannotec.promotion.activity.MainActivity;
import com.lannotec.promotion.activity.SettingActivity;
import com.lannotec.promotion.activity.StartActivity;
import com.lannotec.promotion.util.PrefsUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start's routes, the guide and the login screen, driven through their own buttons. */
public class StartAndLoginTest extends ServerTest {

    @Test
    public void startShowsTheGuideOnAFirstRunAndThenTheLogin() throws Exception {
        // Fresh prefs have no firstin, so the splash opens the guide; once firstin is "true" it
        // opens the login.
        assertEquals(GuideActivity.class.getName(), afterSplash().getComponent().getClassName());
        PrefsUtil.putString(context(), "firstin", "true");
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void guideShowsItsPageAndDotAndStartsTheLogin() throws Exception {
        GuideActivity guide = start(GuideActivity.class);
        // One page and one dot; the close button is hidden when the guide comes from the start.
        assertEquals(1, ((ViewPager) guide.findViewById(R.id.id_more_usinghelp_viewpager)).getAdapter().getCount());
        assertEquals(1, ((ViewGroup) guide.findViewById(R.id.id_more_usinghelp_linear_viewGroup)).getChildCount());
        assertEquals(View.GONE, guide.findViewById(R.id.id_more_usinghelp_btn_close).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.id_more_usinghelp_btn_l).getVisibility());
        assertTrue(texts(guide).contains("立即体验"));
        click(guide, R.id.id_more_usinghelp_btn_ok);
        assertEquals(LoginActivity.class.getName(), waitForNext(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Leaving the guide marks the first run as done.
        assertEquals("true", PrefsUtil.getString(guide, "firstin"));
    }

    @Test
    public void guideOpenedFromSettingsClosesWithItsCloseButton() throws Exception {
        loggedIn();
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.id_txt_setting_guide);
        GuideActivity guide = (GuideActivity) follow(settings);
        // Opened from the settings, the guide shows its close button.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.id_more_usinghelp_btn_close).getVisibility());
        click(guide, R.id.id_more_usinghelp_btn_close);
        assertTrue(guide.isFinishing());
        // Close only finishes the guide and starts no other screen, unlike the guide's ok button.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void loginOpensMainAndTheNextStartGoesStraightThere() throws Exception {
        // Set so that the later afterSplash does not stop at the guide.
        PrefsUtil.putString(context(), "firstin", "true");
        LoginActivity login = logIn("13800138000", "123456");
        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertEquals("1", PrefsUtil.getString(main, "companyId"));
        assertEquals("13800138000", PrefsUtil.getString(main, "phone"));
        assertEquals("", PrefsUtil.getString(main, "password")); // kept only when 记住密码 is ticked
        assertEquals("true", PrefsUtil.getString(main, "loginTag"));
        // The login stores this flag from the server's answer.
        assertEquals("1", PrefsUtil.getString(main, "hasPayPassword"));
        // The box was never ticked.
        assertEquals("false", PrefsUtil.getString(main, "Remember"));
        // With loginTag stored, the next start skips the login screen.
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_user_phone, "13800138000");
        click(login, R.id.tv_login);
        waitForToast("请输入账号密码");
        type(login, R.id.edt_user_phone, "");
        type(login, R.id.edt_user_password, "123456");
        click(login, R.id.tv_login);
        // The same toast is shown again, so its text alone cannot tell the tries apart; counting
        // toasts proves a second check ran, and no dialog means no request was made.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull("nothing posted", ShadowDialog.getLatestDialog());

        type(login, R.id.edt_user_phone, "13800138000");
        type(login, R.id.edt_user_password, "000000");
        click(login, R.id.tv_login);
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login stores no loginTag.
        assertEquals("", PrefsUtil.getString(login, "loginTag"));
    }

    @Test
    public void rememberMeFillsTheNextLoginAndTheClearButtonsEmptyIt() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Ticking the box stores Remember at once, before any login.
        click(login, R.id.checkbox_Remember);
        assertEquals("true", PrefsUtil.getString(login, "Remember"));
        type(login, R.id.edt_user_phone, "13800138000");
        type(login, R.id.edt_user_password, "123456");
        click(login, R.id.tv_login);
        waitForNext(login);

        LoginActivity again = start(LoginActivity.class);
        assertEquals("13800138000", text(again, R.id.edt_user_phone));
        assertEquals("123456", text(again, R.id.edt_user_password));
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_Remember)).isChecked());
        // Each delete button clears only its own field.
        click(again, R.id.ll_phone_delete);
        assertEquals("", text(again, R.id.edt_user_phone));
        assertEquals("123456", text(again, R.id.edt_user_password));
        click(again, R.id.ll_password_delete);
        assertEquals("", text(again, R.id.edt_user_password));
        click(again, R.id.checkbox_Remember);
        assertEquals("false", PrefsUtil.getString(again, "Remember"));
        // After unticking, a new login screen starts with an empty phone.
        assertEquals("", text(start(LoginActivity.class), R.id.edt_user_phone));
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in through the login screen and waits for it to hand on. */
    private static LoginActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_user_phone, phone);
        type(login, R.id.edt_user_password, password);
        click(login, R.id.tv_login);
        // Waits for the screen to finish instead of taking its next intent, so follow can still
        // read that intent.
        waitFor(() -> login.isFinishing());
        return login;
    }

    /** The splash, launched and left to wait; gives the screen it hands on to. */
    private static Intent afterSplash() throws Exception {
        StartActivity splash = start(StartActivity.class);
        // Two seconds of looper time let the splash's delayed hand-off run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return waitForNext(splash);
    }

    /**
     * Builds and sets up the activity named by the last started intent, passing the intent on to
     * it.
     */
    private static Activity follow(Activity from) throws Exception {
        Intent next = waitForNext(from);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }
}
