/*
 * Robolectric tests that drive the More tab of MainActivity and the feedback screen against a stub
 * server started afresh for each test. The first test clicks through the tab's entries in turn:
 * version label, one FAQ answer, the about page, the hotline call, and a feedback submission whose
 * effect is read back from the server's in-memory Store. The second test builds FeedBackActivity
 * on its own and checks that blank fields are refused before anything reaches the server.
 */
package com.dalvetor.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.SubWebViewFullActivity;
import com.dalvetor.ui.setting.FeedBackActivity;
import com.dalvetor.ui.setting.HelpDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: the More tab's FAQ, about page, hotline and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    /**
     * Replaced in every setUp, so suggestions stored by one test are not seen by the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /**
     * executePendingTransactions commits the tab's fragment transaction at once; without it
     * findFragmentByTag would return null. The tag "更多" has to match the tag MainActivity gives
     * the fragment.
     */
    private MoreFragment moreTab(MainActivity main) {
        main.findViewById(R.id.tv_main_tab_more).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        return (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("更多");
    }

    @Test
    public void entriesOpenTheirScreensAndFeedbackIsStored() {
        // Logging in before the activity is built gives the feedback a uid, which is later
        // compared with the stored suggestion.
        TestServer.login("13800000031");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragment more = moreTab(main);
        assertEquals("UAT_1.6.5", more.tvUpdate.getText().toString());

        more.tvHelpQuestion2.performClick();
        HelpDetailActivity help = TestServer.follow(main, HelpDetailActivity.class);
        assertTrue(TestServer.visibleTexts(help.getWindow().getDecorView()).contains("需要您提供个人基本信息和银行卡信息即可办理。"));

        more.tvAboutUs.performClick();
        // The about screen is not followed; only the intent MainActivity started is checked, for
        // its target class and its url extra.
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(SubWebViewFullActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("file:///android_asset/aboutUs.html", about.getStringExtra("url"));

        // The hotline opens a MaterialDialog, and only its positive button starts the ACTION_CALL
        // intent checked below.
        more.morePhone.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02155501234", call.getDataString());

        more.tvFeedback.performClick();
        FeedBackActivity feedback = TestServer.follow(main, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("希望增加还款提醒");
        ((EditText) feedback.findViewById(R.id.et_suggestion_phone)).setText("13800000031");
        feedback.findViewById(R.id.submit_feedback).performClick();
        // Submission answers asynchronously; the screen finishing is the success signal, so the
        // Store is read only after it.
        TestServer.waitFor("the feedback", feedback::isFinishing);
        // The newest suggestion is taken as the one this submit added.
        Store.Suggestion stored = server.store.suggestions.get(server.store.suggestions.size() - 1);
        assertEquals("希望增加还款提醒", stored.suggestion);
        assertEquals(LoginDataWarpper.getuId(feedback), stored.uid);
        assertEquals("提交成功，感谢您的意见", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackFieldsAreRefused() {
        // No login here; the count taken first proves that the two refused submits store nothing.
        int before = server.store.suggestions.size();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.submit_feedback).performClick();
        assertEquals("请不要提交空的建议.谢谢", ShadowToast.getTextOfLatestToast());
        // Drains the main-thread work queued by the first refusal before the second submit, so the
        // next toast read is the new one.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("好用");
        feedback.findViewById(R.id.submit_feedback).performClick();
        assertEquals("请留下联系方式.谢谢", ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the form open.
        assertFalse(feedback.isFinishing());
        assertEquals(before, server.store.suggestions.size());
    }
}
