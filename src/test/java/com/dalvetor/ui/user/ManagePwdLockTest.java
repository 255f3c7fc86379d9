package com.dalvetor.ui.user;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 from 我的密码: the gesture-lock switch sets a lock (drawn twice) and closes it (drawn once more). */
@RunWith(RobolectricTestRunner.class)
public class ManagePwdLockTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /** Draws through the dots 0-8 (row by row) on the screen's pattern view, as a finger would. */
    private static void draw(View screen, int... dots) {
        View view = screen.findViewById(R.id.lock_pattern);
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f, x = 0, y = 0;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            x = (dots[i] % 3 + 0.5f) * w;
            y = (dots[i] / 3 + 0.5f) * h;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void theSwitchSetsAndClosesTheGestureLock() {
        TestServer.login("13800009021");
        ManagePwdActivity manage = Robolectric.buildActivity(ManagePwdActivity.class).setup().get();
        assertEquals(View.GONE, manage.tvManagePayPwd.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(TestServer.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否设置手势密码?"));
        ShadowDialog.getLatestDialog().dismiss();

        manage.switch1.performClick();
        LockSetupActivity setup = TestServer.follow(manage, LockSetupActivity.class);
        draw(setup.getWindow().getDecorView(), 0, 1, 2);
        assertEquals("至少选择4个点，请重新绘制", ((TextView) setup.findViewById(R.id.tv_wrong_count)).getText().toString());
        draw(setup.getWindow().getDecorView(), 0, 1, 2, 5);
        draw(setup.getWindow().getDecorView(), 0, 1, 2, 5);
        assertTrue(LockerDataWarpper.hasSetLock(manage));
        assertTrue(manage.switch1.isChecked());
        assertEquals(View.VISIBLE, manage.tvManageModifyShoushi.getVisibility());

        manage.switch1.performClick();
        LockActivity close = TestServer.follow(manage, LockActivity.class);
        draw(close.getWindow().getDecorView(), 0, 3, 6, 7);
        assertEquals("手势密码错误，还有4次机会", ((TextView) close.findViewById(R.id.tv_wrong_count)).getText().toString());
        assertTrue(LockerDataWarpper.hasSetLock(manage));
        draw(close.getWindow().getDecorView(), 0, 1, 2, 5);
        assertFalse(LockerDataWarpper.hasSetLock(manage));
        assertTrue(close.isFinishing());
        assertFalse(manage.switch1.isChecked());
    }
}
