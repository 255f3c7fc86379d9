/*
 * Covers the home tab of MainActivity against the stub server. The tests check that the banner
 * carousel turns and opens the ad page, that a bare carousel survives a tap, and that the share
 * board hands a chooser intent on. The last test checks that tapping the gif creates an
 * application on the server and then opens authentication or the scanner, depending on the user's
 * isApplied flag. home() finds the tab's fragment, and clickPage() finds a carousel page by its
 * left edge.
 */
package com.dalvetor.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.SubWebViewFullActivity;
import com.dalvetor.ui.scancode.activity.CaptureActivity;
import com.dalvetor.ui.user.LoginStep1Activity;
import com.dalvetor.ui.user.UserAuthenticationActivity;
import com.dalvetor.ui.widget.RotateViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: the home tab (banners, ad page, gif, share board) and the gif's apply chain (start of J7). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    private FragmentHome home(MainActivity main) {
        // The home fragment is found by its tag, which is the tab's label.
        return (FragmentHome) main.getSupportFragmentManager().findFragmentByTag("首页");
    }

    @Test
    public void bannersTurnAndTheSecondOpensTheAdPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHome home = home(main);
        // The ViewPager is the first child of the rvp container.
        ViewPager pager = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.rvp)).getChildAt(0);
        // Waits until the first two pages have their images set.
        TestServer.waitFor("the banner images", () -> ((ImageView) pager.getChildAt(0)).getDrawable() != null
                && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
        // The GIF shows at its own size, a still frame where Movie cannot play it (as under Robolectric).
        Bitmap frame = BitmapFactory.decodeResource(main.getResources(), R.mipmap.home_center_gif);
        // home.gv must be laid out at exactly the bitmap size of the gif resource.
        assertEquals(frame.getWidth(), home.gv.getWidth());
        assertEquals(frame.getHeight(), home.gv.getHeight());

        clickPage(pager, 0);
        // Tapping the first page opens nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The carousel turns one page for every five seconds of looper time, reaching positions 1,
        // 2 and 3.
        for (int turn = 1; turn <= 3; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(turn, pager.getCurrentItem());
        }
        // Tapping position 3 must open SubWebViewFullActivity showing home_ad1.html from the
        // assets.
        clickPage(pager, 3);
        SubWebViewFullActivity ad = TestServer.follow(main, SubWebViewFullActivity.class);
        assertEquals("file:///android_asset/home_ad1.html", shadowOf((android.webkit.WebView) ad.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aTapOnACarouselStillWithoutBannersDoesNoHarm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A RotateViewPager with no banners gets a full tap. The test passes as long as nothing
        // throws.
        RotateViewPager empty = new RotateViewPager(main);
        main.setContentView(empty);
        empty.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        empty.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Clicks the page the pager holds for the given looping position. */
    private static void clickPage(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, one pager width apart, so the child whose left edge equals
            // position * width holds that position. With a width of 720, position 3 sits at 2160.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no page at " + position);
    }

    @Test
    public void shareBoardHandsTheInvitationOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(main).llHomeInvite.performClick();
        // The share board is a PopupWindow, found through the application's shadow.
        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board.isShowing());
        assertTrue(TestServer.visibleTexts(board.getContentView()).contains("微信好友"));
        board.getContentView().findViewById(R.id.tv_share_wechat).performClick();
        assertFalse(board.isShowing());
        // The send intent is wrapped in a chooser, so the ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("分8分"));
    }

    @Test
    public void gifStartsAnApplicationThenAuthenticationOrScan() {
        MainActivity loggedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        // While logged out, a tap on the gif leads to LoginStep1Activity.
        home(loggedOut).gv.performClick();
        assertEquals(LoginStep1Activity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        TestServer.login("13800008001");
        Store.User user = server.store.usersByPhone.get("13800008001");
        // Builds the MainActivity that the login flow started, from its queued intent.
        MainActivity main = TestServer.follow(loggedOut, MainActivity.class);
        // Each round sets the user's isApplied flag on the server and taps the gif. N must lead to
        // UserAuthenticationActivity and Y to CaptureActivity, and every tap must add exactly one
        // application.
        for (String applied : new String[]{"N", "Y"}) {
            user.isApplied = applied;
            int before = server.store.applications.size();
            home(main).gv.performClick();
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // still returns it.
            TestServer.waitFor("the screen after the application", () -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(before + 1, server.store.applications.size());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals((applied.equals("Y") ? CaptureActivity.class : UserAuthenticationActivity.class).getName(), next.getComponent().getClassName());
            String applyId = next.getStringExtra("apply_id");
            // apply_id names the new application, which must belong to the logged-in user.
            assertEquals(user.uid, server.store.applications.get(applyId).uid);
            assertEquals(applied, next.getStringExtra("is_applied"));
        }
    }
}
