package com.lannotec.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lannotec.promotion.activity.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (README: mvn -q test -Dtest=Start): stubs/server on a free local port, the app pointed
 * at it, StartActivity launched as the launcher would, and each screen that the app's own
 * navigation reaches printed with its texts: the splash, the guide of a first run, the login
 * screen, and, logged in as the seed company, the main screen and its home tab.
 */
public class Start extends ServerTest {

    @Test
    public void start() throws Exception {
        Activity screen = show(start(StartActivity.class));
        // The splash waits on the looper's clock before handing on, so two seconds are run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen = show(follow(screen));
        click(screen, R.id.id_more_usinghelp_btn_ok);
        screen = show(follow(screen));
        type(screen, R.id.edt_user_phone, "13800138000");
        type(screen, R.id.edt_user_password, "123456");
        click(screen, R.id.tv_login);
        screen = show(follow(screen));
        // HomeActivity is started directly so its texts are printed too.
        show(start(com.lannotec.promotion.activity.HomeActivity.class));
    }

    /**
     * Builds the screen the intent names and passes the intent, as the system does.
     */
    private static Activity follow(Activity from) throws Exception {
        Intent next = waitForNext(from);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    private static Activity show(Activity screen) throws Exception {
        waitFor(() -> true);
        // Gives the screen's requests time to answer before the looper handles them.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        System.out.print(texts(screen));
        return screen;
    }
}
