/*
 * Covers launching the app with and without a gesture lock, and the lock screens themselves.
 * draw() fakes a finger stroke over the 3x3 pattern view with MotionEvents. launch() builds
 * SplashActivity, runs its timers and builds whichever screen it started. lockScreen() opens
 * LockActivity in a given LockIntent mode. The tests log in through TestServer, save or draw a
 * lock, and then check the stored lock, the wrong-draw counter, the login state and the next
 * started activity.
 */
package com.dalvetor.ui.gesture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.SplashActivity;
import com.dalvetor.ui.user.LoginStep1Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 and J3: launch with and without a gesture lock; set, verify, forget and switch account. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {
    /**
     * Z is the top row, the centre and the bottom row. Numbered from one, these cells read
     * 1235789, the string the tests save as the lock.
     */
    private static final int[] Z = {0, 1, 2, 4, 6, 7, 8};

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /** Draws through the cells 0-8 (row by row) on a pattern view, as a finger would. */
    public static void draw(View view, int... cells) {
        // All events share one down time and are 10 ms apart. The loop runs one step past the last
        // cell, so the final event is ACTION_UP at that cell. For cells 0, 1, 2 this gives DOWN at
        // 0, MOVE at 1 and 2, and UP at 2.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            // Each cell maps to the centre of its third of the view. Cell 4 is column 1, row 1, so
            // x = 1.5 * width / 3 and y = 1.5 * height / 3.
            float x = (cell % 3 + 0.5f) * view.getWidth() / 3, y = (cell / 3 + 0.5f) * view.getHeight() / 3;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, action, x, y, 0));
        }
    }

    private static Activity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time let the splash finish and start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Any screen other than MainActivity is taken to be the lock screen.
        Class<? extends Activity> screen = next.getComponent().getClassName().equals(MainActivity.class.getName())
                ? MainActivity.class : LockActivity.class;
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static LockActivity lockScreen(LockIntent mode) {
        Bundle bundle = new Bundle();
        // The mode is passed as its ordinal inside a Bundle stored under LOCK_BUNDLE.
        bundle.putInt(LockActivity.LOCK_INTENT, mode.ordinal());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockActivity.class).putExtra(LockActivity.LOCK_BUNDLE, bundle);
        return Robolectric.buildActivity(LockActivity.class, intent).setup().get();
    }

    @Test
    public void launchWithoutLockShowsTheThreeTabs() {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        String texts = TestServer.visibleTexts(main.getWindow().getDecorView());
        // The three tab labels must appear in this order, one per line.
        assertTrue(texts, texts.contains("首页\n我的\n更多"));
    }

    /** Backed out during the fade (here before its first frame is drawn, which under Robolectric runs the fade through). */
    @Test
    public void splashClosedDuringItsFadeOpensNothing() {
        // The controller runs create, start and resume but not visible(), so the back press comes
        // before the window is shown.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three seconds of looper time there is still no started activity, so the splash
        // opened nothing.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void setPatternIsAskedAtLaunchAndCountsDownWrongDraws() {
        TestServer.login("13800000021");
        LockSetupActivity setup = Robolectric.buildActivity(LockSetupActivity.class).setup().get();
        View pad = setup.findViewById(R.id.lock_pattern);
        draw(pad, Z);
        // A second of looper time passes between the two draws, so the work delayed after the
        // first draw runs before the second one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(pad, Z);
        // The saved lock is compared with the form patternToString gives for 1235789, so the check
        // does not depend on how the lock is encoded.
        assertEquals(LockPatternView.patternToString(LockPatternView.stringToPattern("1235789")), LockerDataWarpper.getLock(setup));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(setup.isFinishing());

        Activity lock = launch();
        assertTrue(lock instanceof LockActivity);
        // Cells 0, 1, 2, 5 are enough in number to be checked but do not match, so this counts as
        // one wrong try and the tip shows 4 chances left.
        draw(lock.findViewById(R.id.lock_pattern), 0, 1, 2, 5);
        assertEquals("手势密码错误，还有4次机会", ((TextView) lock.findViewById(R.id.tv_wrong_count)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(lock.findViewById(R.id.lock_pattern), Z);
        assertEquals(MainActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        // After the correct draw, the wrong-draw count is back at 5.
        assertEquals(5, LockerDataWarpper.getLockWrongCount(lock));
    }

    @Test
    public void setupRefusesShortOrDifferentSecondDraws() {
        LockSetupActivity setup = Robolectric.buildActivity(LockSetupActivity.class).setup().get();
        View pad = setup.findViewById(R.id.lock_pattern);
        TextView tip = (TextView) setup.findViewById(R.id.tv_wrong_count);
        // Three cells are refused as too short, so the Z drawn next counts as the first draw.
        draw(pad, 0, 1, 2);
        assertEquals("至少选择4个点，请重新绘制", tip.getText().toString());
        draw(pad, Z);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A four-cell pattern that differs from Z is rejected as a mismatch, and no lock is saved.
        draw(pad, 0, 3, 6, 7);
        assertEquals("与上次绘制不一致，请重新绘制", tip.getText().toString());
        assertNull(LockerDataWarpper.getLock(setup));
    }

    @Test
    public void fiveWrongDrawsLogOutAndOpenLogin() {
        TestServer.login("13800000022");
        // The saved lock is the one Z produces, but only wrong draws are made here.
        LockerDataWarpper.saveLock(RuntimeEnvironment.getApplication(), "1235789");
        LockActivity lock = lockScreen(LockIntent.LAUCH_VERTIFY);
        for (int i = 0; i < 5; i++) {
            // Each wrong draw is followed by a second of looper time. The fifth one logs the user
            // out.
            draw(lock.findViewById(R.id.lock_pattern), 0, 3, 6, 7);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(lock.isFinishing());
        assertFalse(LoginDataWarpper.getLoginStatus(lock));
        assertNull(LockerDataWarpper.getLock(lock));
        assertTrue(LockerDataWarpper.isNeedLogin(lock));
        Intent login = shadowOf(lock).getNextStartedActivity();
        assertEquals(LoginStep1Activity.class.getName(), login.getComponent().getClassName());
        // The login screen is opened with forget_lockpwd set to true.
        assertTrue(login.getBooleanExtra("forget_lockpwd", false));
    }

    @Test
    public void switchAccountLogsOutThroughTheMainScreen() {
        TestServer.login("13800000023");
        LockerDataWarpper.saveLock(RuntimeEnvironment.getApplication(), "1235789");
        LockActivity lock = lockScreen(LockIntent.LAUCH_VERTIFY);
        // The switch-account link asks for confirmation first.
        lock.findViewById(R.id.tv_change_other_account).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The logout goes through MainActivity, which then starts LoginStep1Activity.
        MainActivity main = TestServer.follow(lock, MainActivity.class);
        assertTrue(lock.isFinishing());
        assertFalse(LoginDataWarpper.getLoginStatus(main));
        assertNull(LockerDataWarpper.getLock(main));
        assertEquals(LoginStep1Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
