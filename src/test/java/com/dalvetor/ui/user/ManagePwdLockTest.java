/*
 * Exercises the gesture-lock switch on ManagePwdActivity against the stub server started before
 * each test. The first test turns the lock on through LockSetupActivity and then off through
 * LockActivity, checking the stored lock, the switch and the modify entry after each step. The
 * second test backs out of the setup and checks that the switch falls back without any closing
 * check. Every pattern goes through draw, which taps the dots and then advances the main looper.
 */
package com.dalvetor.ui.user;

import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
import com.dalvetor.ui.gesture.GestureLockTest;
import com.dalvetor.ui.gesture.LockActivity;
import com.dalvetor.ui.gesture.LockSetupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 from 我的密码: the gesture-lock switch sets a lock (drawn twice) and closes it (drawn once more). */
@RunWith(RobolectricTestRunner.class)
public class ManagePwdLockTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /** Draws the dots on the screen's pattern view and lets the view settle. */
    private static void draw(android.app.Activity screen, int... dots) {
        GestureLockTest.draw(screen.findViewById(R.id.lock_pattern), dots);
        // Advances the main looper 600 ms, so work the pattern view posts after a draw runs before
        // the next draw or assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void theSwitchSetsAndClosesTheGestureLock() {
        // Logs in before the screen is built, so the screen reads a logged-in user when it starts.
        TestServer.login("13800009021");
        ManagePwdActivity manage = Robolectric.buildActivity(ManagePwdActivity.class).setup().get();
        // With no lock set, the pay-password entry is hidden and a dialog asks whether to set a
        // gesture lock; it is dismissed so the switch can be tapped.
        assertEquals(View.GONE, manage.tvManagePayPwd.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(TestServer.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否设置手势密码?"));
        ShadowDialog.getLatestDialog().dismiss();

        manage.switch1.performClick();
        LockSetupActivity setup = TestServer.follow(manage, LockSetupActivity.class);
        // The same four dots are drawn twice, once to record the pattern and once to confirm it;
        // the lock is checked as stored only after both.
        draw(setup, 0, 1, 2, 5);
        draw(setup, 0, 1, 2, 5);
        assertTrue(LockerDataWarpper.hasSetLock(manage));
        assertTrue(manage.switch1.isChecked());
        assertEquals(View.VISIBLE, manage.tvManageModifyShoushi.getVisibility());

        // With a lock set, the switch opens LockActivity instead; one matching draw clears the
        // lock, finishes that screen and unchecks the switch.
        manage.switch1.performClick();
        LockActivity close = TestServer.follow(manage, LockActivity.class);
        draw(close, 0, 1, 2, 5);
        assertFalse(LockerDataWarpper.hasSetLock(manage));
        assertTrue(close.isFinishing());
        assertFalse(manage.switch1.isChecked());
    }

    @Test
    public void leavingTheLockSetupTurnsTheSwitchOffWithoutAClosingCheck() {
        ManagePwdActivity manage = Robolectric.buildActivity(ManagePwdActivity.class).setup().get();
        ShadowDialog.getLatestDialog().dismiss();
        manage.switch1.performClick();
        TestServer.follow(manage, LockSetupActivity.class).onBackPressed();
        assertFalse(manage.switch1.isChecked());
        // follow already took the setup screen's intent, so a null here means backing out started
        // no further screen, such as LockActivity.
        assertNull(shadowOf(manage).getNextStartedActivity());
    }
}
