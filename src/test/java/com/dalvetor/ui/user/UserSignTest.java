/*
 * Checks the daily sign-in that the home tab opens, against the stub server. The test class
 * registers itself on the default EventBus and collects each SignSuccess in posted, so a count of
 * events shows how many sign-ins succeeded. One test signs in once, then tries again on the same
 * screen, from the home tab and on a new screen, expecting each to be refused and the points to
 * stay at 5. The other feeds a check reply that has no mark to the home and 我的 tab fragments.
 */
package com.dalvetor.ui.user;

import android.app.Dialog;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.mvp.bean.responseBean.user.CheckUserSignBean;
import com.dalvetor.mvp.presenter.user.CheckUserSignPresenter;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.support.eventbus.SignSuccess;
import com.dalvetor.ui.MainActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: daily sign-in from the home tab, once a day. */
@RunWith(RobolectricTestRunner.class)
public class UserSignTest {
    private StubServer server;
    /**
     * Holds every SignSuccess delivered since registration; the first test expects exactly one.
     */
    private final List<SignSuccess> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /**
     * EventBus calls this public onEvent method for each SignSuccess posted once the test object
     * is registered.
     */
    public void onEvent(SignSuccess event) {
        posted.add(event);
    }

    @Test
    public void signOnceADaySecondTryRefused() {
        TestServer.login("13800008002");
        Store.User user = server.store.usersByPhone.get("13800008002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EventBus.getDefault().register(this);
        main.findViewById(R.id.ll_home_sign).performClick();
        TestServer.waitFor("the sign screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        UserSignActivity sign = TestServer.follow(main, UserSignActivity.class);
        sign.ivSignIndicator.performClick();
        // Gives the spin six seconds of main-looper time to finish before the result is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestServer.waitFor("the sign-in", () -> posted.size() == 1);
        // One sign-in earns 5 points and records a single sign date.
        assertEquals(5, user.points);
        assertEquals(1, user.signDates.size());
        assertEquals("恭喜你获得5个积分～", ShadowToast.getTextOfLatestToast());
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(TestServer.visibleTexts(result.getWindow().getDecorView()).contains("签到成功"));
        result.dismiss();

        // A second spin on the same screen is refused at once; the home tab refuses a new screen.
        sign.ivSignIndicator.performClick();
        // The same screen refuses a second spin without a server call, so an idle is enough before
        // checking the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestServer.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("今天已经签过到了"));
        main.findViewById(R.id.ll_home_sign).performClick();
        TestServer.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && TestServer.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("一天只能签到一次"));
        // The server itself refuses a second sign-in that day.
        UserSignActivity again = Robolectric.buildActivity(UserSignActivity.class).setup().get();
        again.ivSignIndicator.performClick();
        // Runs the full spin again; this time the server's refusal toast is the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestServer.waitFor("the server's refusal", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, user.points);
        // The refused sign-ins leave the points at 5 and post no second event.
        assertEquals(1, posted.size());
    }

    /** A sign check whose reply lacks isMarked shows the once-a-day message on the home and 我的 tabs. */
    @Test
    public void aSignCheckReplyWithoutItsMarkShowsTheOnceADayMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reply has an empty data object, so it carries no isMarked field.
        CheckUserSignBean reply = new Gson().fromJson("{\"code\":0,\"data\":{}}", CheckUserSignBean.class);
        for (String tab : new String[]{"首页", "我的"}) {
            ((CheckUserSignPresenter.CheckUserSignView) main.getSupportFragmentManager().findFragmentByTag(tab)).checkSuccess(reply);
            assertTrue(TestServer.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("一天只能签到一次"));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
