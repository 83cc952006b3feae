package com.lannotec.promotion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannotec.jianke.JiankeServer;
import com.lannotec.promotion.util.PrefsUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Robolectric tests of the app's screens against stubs/server, started afresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * A new server for each test, so rows written by one test never reach the next.
     */
    protected JiankeServer server;

    @Before
    public void startServer() throws Exception {
        server = new JiankeServer();
        server.start();
        // Set before any activity starts, so every request of the test goes to this server.
        System.setProperty("jianke.base.url", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // The failing server exists only after failWith, so it is stopped only then.
        server.stop();
        if (failing != null) {
            failing.stop(0);
        }
    }

    private HttpServer failing;

    /** From now on the backend answers every request with status 500 and that body, as a failing web server does. */
    protected void failWith(String body) throws IOException {
        // The stub is stopped so its port is free for the failing server. Keeping the port keeps
        // the app's base URL valid.
        int port = URI.create(server.getBaseUrl()).getPort();
        server.stop();
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Asks the client to drop the connection after each answer, so the next request
            // connects afresh.
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(500, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        failing.start();
    }

    /** The seed company's login, stored as LoginResponseHandler stores it. */
    protected static void loggedIn() {
        // Stored as strings. "firstin" true keeps the start from showing the guide.
        android.content.Context context = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(context, "companyId", "1");
        PrefsUtil.putString(context, "phone", "13800138000");
        PrefsUtil.putString(context, "password", "123456");
        PrefsUtil.putString(context, "loginTag", "true");
        PrefsUtil.putString(context, "firstin", "true");
    }

    /** Twelve more applicants (consumers and deliveries 201 to 212), signed up for job 4. */
    protected void twelveSignedUpForJob4() {
        // Rows are added straight into the state's private data, with ids 201 to 212 and
        // deliveryStatus 1.
        JsonObject data = ReflectionHelpers.getField(server.state(), "data");
        for (int i = 201; i <= 212; i++) {
            data.getAsJsonArray("consumers").add(JsonParser.parseString("{tId:" + i + ",name:'兼客" + i
                    + "',mobile:'137',icon:'',resume:{name:'兼客" + i + "'}}"));
            data.getAsJsonArray("deliveries").add(JsonParser.parseString("{tId:" + i
                    + ",jobsId:4,consumerId:" + i + ",deliveryStatus:1,remark:'',signTimes:[]}"));
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        // setup runs create, start and resume, so the screen is on show when it returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, where the app's requests answer, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after ten seconds. Idling and then sleeping 10 ms lets answers from background
        // threads be posted and then handled.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the toast with that text. */
    protected static void waitForToast(String text) throws Exception {
        // Only the latest toast counts. A new toast with the same text as the last one is
        // therefore not told apart.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the screen shows that text. */
    protected static void see(Activity screen, String text) throws Exception {
        try {
            waitFor(() -> texts(screen).contains(text));
        } catch (AssertionError e) {
            // Rethrown with everything shown, so a failure says what was on the screen.
            throw new AssertionError("not shown: " + text + "\nshown:\n" + texts(screen));
        }
    }

    /** What pulling a list down does: the pull ends in a view animation, which Robolectric doesn't run, so the layout's refresh listener is told. */
    protected static void pull(Activity screen, int id) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) screen.findViewById(id);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** Waits for the activity to start another one, and gives its intent. */
    protected static Intent waitForNext(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the array for the
        // caller.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view as a user does: it must be laid out with a size to tap. */
    protected static void press(View view) {
        assertTrue("nothing to tap", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Every text that the screen shows, one a line. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped with all its children. Empty texts are skipped
        // too, and the order is depth-first.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
