/*
 * Tests login by phone and SMS code against a StubServer, reading what LoginDataWarpper stores. A
 * new number goes to step 2 as a registration, sends an SMS code, and on success stores the uid,
 * phone and login status before opening MainActivity. Other tests cover wrong and reused codes,
 * and a send count that makes a drawn check-code dialog come before the SMS. The check code is
 * read from the LoginCode view by reflection. The last test checks the phone format before any
 * request.
 */
package com.dalvetor.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.dialog.LoginCodeDialog;
import com.dalvetor.ui.widget.LoginCode;
import com.dalvetor.utils.PhoneNumUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: log in with phone and SMS code; a first login registers. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void firstLoginRegistersAndStoresTheLogin() {
        LoginStep1Activity step1 = Robolectric.buildActivity(LoginStep1Activity.class).setup().get();
        step1.etLoginStep1.setText("13800000001");
        step1.btLoginStep1Next.performClick();
        TestServer.waitFor("step 2", () -> shadowOf(step1).peekNextStartedActivity() != null);
        LoginStep2Activity step2 = TestServer.follow(step1, LoginStep2Activity.class);
        // A number unknown to the server makes step 2 a registration, titled 注册.
        assertEquals("注册", step2.tvCommonTitleText.getText().toString());

        // The message ID is stored once the SMS request has been answered, so its presence shows
        // that a code exists.
        TestServer.waitFor("the SMS code", () -> LoginDataWarpper.getMtid(step2) != null);
        step2.tvLoginStep2ProtocolText.performClick();
        // The agreement link is built from the server's base URL.
        assertEquals(server.baseUrl() + "fileserver/appfile/zcxy.html", shadowOf(step2).getNextStartedActivity().getStringExtra("url"));
        step2.etLoginStep2Code.setText(server.lastSmsCode("13800000001"));
        step2.cbLoginStep2Protocol.setChecked(true);
        step2.btLoginStep2Next.performClick();
        // A successful login finishes step 2, and step 1 is expected to be finished too.
        TestServer.waitFor("the login", () -> step2.isFinishing());

        String uid = server.store.usersByPhone.get("13800000001").uid;
        assertEquals(uid, LoginDataWarpper.getuId(step2));
        assertEquals("13800000001", LoginDataWarpper.getUserPhone(step2));
        assertTrue(LoginDataWarpper.getLoginStatus(step2));
        assertTrue(step1.isFinishing());
        MainActivity main = TestServer.follow(step2, MainActivity.class);
        main.findViewById(R.id.tv_main_tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The My tab shows the phone as changed by PhoneNumUtils.changePhoneNum.
        assertTrue(TestServer.visibleTexts(main.getWindow().getDecorView()).contains(PhoneNumUtils.changePhoneNum("13800000001")));
    }

    @Test
    public void wrongOrReusedCodeIsRefused() {
        // Logs in once so that one code has been used, then clears the login status so step 2 can
        // run again for the same number.
        TestServer.login("13800000002");
        String used = server.lastSmsCode("13800000002");
        LoginDataWarpper.setLoginStatus(RuntimeEnvironment.getApplication(), false);

        LoginStep2Activity step2 = Robolectric.buildActivity(LoginStep2Activity.class,
                new Intent().putExtra("isFirstLogin", "N").putExtra("phone", "13800000002")).setup().get();
        // Opening step 2 requests a fresh code. The test waits until the server's latest code
        // differs from the used one.
        TestServer.waitFor("a new code", () -> !used.equals(server.lastSmsCode("13800000002")));
        // Tries the used code, then a wrong code chosen to differ from the current one: "000000",
        // or "111111" if the current code is "000000".
        for (String code : new String[]{used, "000000".equals(server.lastSmsCode("13800000002")) ? "111111" : "000000"}) {
            step2.etLoginStep2Code.setText(code);
            step2.btLoginStep2Next.performClick();
            // The same dialog may be reused, so the test waits for it to be showing. It is
            // dismissed after each try so the next wait sees a new refusal.
            TestServer.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog refusal = ShadowDialog.getLatestDialog();
            assertTrue(TestServer.visibleTexts(refusal.getWindow().getDecorView()).contains("验证码"));
            refusal.dismiss();
        }
        assertFalse(LoginDataWarpper.getLoginStatus(step2));
        assertFalse(step2.isFinishing());
    }

    @Test
    public void afterTwoSendsTheCheckCodeComesFirst() throws Exception {
        // With two sends already counted, step 2 opens the check-code dialog before it sends any
        // SMS.
        LoginDataWarpper.setMsgCount(RuntimeEnvironment.getApplication(), 2);
        int sent = server.store.smsCodes.size();
        LoginStep2Activity step2 = Robolectric.buildActivity(LoginStep2Activity.class,
                new Intent().putExtra("isFirstLogin", "N").putExtra("phone", "13800000003")).setup().get();
        // Runs pending fragment transactions so the dialog fragment can be found by its tag.
        step2.getSupportFragmentManager().executePendingTransactions();
        LoginCodeDialog check = (LoginCodeDialog) step2.getSupportFragmentManager().findFragmentByTag(LoginStep2Activity.class.getName());
        EditText input = (EditText) check.getDialog().findViewById(R.id.et_login_code);
        input.setText("abcd");
        check.getDialog().findViewById(R.id.bt_login_code_sure).performClick();
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        // A wrong check code gives a toast only, and the server's SMS count stays the same.
        assertEquals(sent, server.store.smsCodes.size());

        input.setText(shownCheckCode(check));
        check.getDialog().findViewById(R.id.bt_login_code_sure).performClick();
        TestServer.waitFor("the SMS code", () -> server.lastSmsCode("13800000003") != null);
    }

    @Test
    public void theLastCodeLogsInWhenOnlyTheCheckCodeShows() {
        // With one send counted, the first screen sends a code and is then destroyed. The second
        // screen opens with the check-code dialog, which is dismissed without sending, and the
        // earlier code must still log in.
        LoginDataWarpper.setMsgCount(RuntimeEnvironment.getApplication(), 1);
        Intent intent = new Intent().putExtra("isFirstLogin", "N").putExtra("phone", "13800000004");
        ActivityController<LoginStep2Activity> first = Robolectric.buildActivity(LoginStep2Activity.class, intent).setup();
        TestServer.waitFor("the SMS code", () -> LoginDataWarpper.getMtid(first.get()) != null);
        first.pause().stop().destroy();

        LoginStep2Activity step2 = Robolectric.buildActivity(LoginStep2Activity.class, intent).setup().get();
        step2.getSupportFragmentManager().executePendingTransactions();
        ((LoginCodeDialog) step2.getSupportFragmentManager().findFragmentByTag(LoginStep2Activity.class.getName())).dismiss();
        step2.etLoginStep2Code.setText(server.lastSmsCode("13800000004"));
        step2.btLoginStep2Next.performClick();
        TestServer.waitFor("the login", step2::isFinishing);
    }

    /** The digits the dialog's LoginCode view draws (drawn, so not readable as text). */
    static String shownCheckCode(LoginCodeDialog dialog) throws Exception {
        // checkNum is a private int array on LoginCode. Its digits, joined in order, are what the
        // dialog expects.
        Field field = LoginCode.class.getDeclaredField("checkNum");
        field.setAccessible(true);
        StringBuilder digits = new StringBuilder();
        for (int digit : (int[]) field.get(dialog.getDialog().findViewById(R.id.login_code))) digits.append(digit);
        return digits.toString();
    }

    @Test
    public void phoneFormatIsCheckedBeforeAnyRequest() {
        LoginStep1Activity step1 = Robolectric.buildActivity(LoginStep1Activity.class).setup().get();
        // An empty phone and a 7-digit phone are both refused with toasts, and no next activity is
        // started.
        step1.btLoginStep1Next.performClick();
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        step1.etLoginStep1.setText("1380000");
        step1.btLoginStep1Next.performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step1).peekNextStartedActivity());
    }
}
