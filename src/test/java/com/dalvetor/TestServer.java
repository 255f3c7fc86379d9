/*
 * Gives the Robolectric tests and LaunchApp a shared harness. start brings up one StubServer per
 * copy of this class, publishes its base URL in the dalvetor.server system property, and clears
 * static state left by earlier tests. waitFor pumps the main looper so that replies posted from
 * background threads get handled. login, follow and visibleTexts build on it to drive real
 * activities, step through the intents they start and read what a screen shows.
 */
package com.dalvetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import com.dalvetor.stubserver.StubServer;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.user.LoginStep2Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests and the app's start: one stub server on 127.0.0.1, the app pointed at it,
 * and waits on the main looper for the HTTP replies that arrive on OkHttp's threads.
 */
public final class TestServer {
    /**
     * Null until the first start. login reads server.store, so start must run before it.
     */
    private static StubServer server;

    private TestServer() {
    }

    /** Starts the stub server once, points the app at it and resets the app's event bus. */
    public static StubServer start() throws IOException {
        if (server == null) {
            // The server is created once and then reused by every later call in the same copy of
            // this class.
            server = StubServer.start(0);
        }
        // Each Robolectric sandbox (e.g. another graphics mode) has its own copy of this class and server.
        System.setProperty("dalvetor.server", server.baseUrl());
        // With the field set to null, EventBus.getDefault() builds a new bus, so subscribers
        // registered by earlier tests no longer receive events.
        resetStatic(EventBus.class, "defaultInstance", null);
        // Setting the flag back to true lets the next click through.
        resetStatic(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }

    /** Logs a phone in through the app's own code step (LoginStep2Activity) with the code the server sent. */
    public static void login(String phone) {
        // Records the code ids that existed before this login. The wait below only ends when the
        // stored mtid is a key not in this set, that is, one issued for this visit.
        Set<String> earlier = new HashSet<>(server.store.smsCodes.keySet());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginStep2Activity.class)
                .putExtra("isFirstLogin", "N").putExtra("phone", phone);
        LoginStep2Activity step2 = Robolectric.buildActivity(LoginStep2Activity.class, intent).setup().get();
        waitFor("the SMS code", () -> LoginDataWarpper.getMtid(step2) != null && !earlier.contains(LoginDataWarpper.getMtid(step2)));
        ((EditText) step2.findViewById(R.id.et_login_step2_code)).setText(server.lastSmsCode(phone));
        step2.findViewById(R.id.bt_login_step2_next).performClick();
        // The login counts as done only when the status is set and the stored phone matches. A
        // leftover login of another phone therefore does not end the wait.
        waitFor("the login", () -> LoginDataWarpper.getLoginStatus(step2) && phone.equals(LoginDataWarpper.getUserPhone(step2)));
    }

    /**
     * Static state outlives a test: activities of earlier tests stay registered on the event bus, and
     * ButterKnife's click debouncer stays off when its re-enabling post was dropped with the looper.
     */
    private static void resetStatic(Class<?> owner, String name, Object value) {
        try {
            // getDeclaredField sees only fields declared on owner itself. The null target in set
            // means the field must be static.
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        // The deadline is wall-clock time, not looper time. Each round runs the queued main-looper
        // tasks, then sleeps 20 ms so background threads can post their results.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which is an Error, so the catch below, which
                    // only takes Exceptions, lets it through unchanged.
                    fail("timed out waiting for " + what);
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Exceptions thrown by the condition, or by an interrupted sleep, become assertion
            // failures.
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // intent is followed at most once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // A null intent goes into the failure message, and fail stops the test before the null
        // component would be read.
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next);
        // setup() takes the new activity through create, start, postCreate, resume and visible.
        return controller.setup().get();
    }

    /** The texts of the visible TextViews (buttons included) under a view, one per line. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is invisible or gone hides its whole subtree, so the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels are included. Empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
