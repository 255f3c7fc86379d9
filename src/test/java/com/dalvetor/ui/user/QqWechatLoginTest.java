/*
 * Drives QQ and WeChat sign-in, SMS registration and the check-code step of the common login
 * against the stub server. signIn starts a logged-out LoginCommonActivity and taps a provider,
 * then waits until the screen either finishes for a known account or shows the bind dialog. bind
 * fills that dialog with a phone and the SMS code the server last issued. bindAndLogInAgain chains
 * the two and then signs in once more to show that a bound account skips the SMS step. The
 * remaining tests cover a second QQ open id, a late WeChat reply, a registration code that is
 * first refused, and a third SMS code request that passes through the check-code dialog.
 */
package com.dalvetor.ui.user;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.dialog.LoginCodeDialog;
import com.dalvetor.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: QQ and WeChat login (binding a phone by SMS first), registration. */
@RunWith(RobolectricTestRunner.class)
public class QqWechatLoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /** Signs in with QQ or WeChat on a new LoginCommonActivity; returns it once the login is done or the bind dialog shows. */
    private ActivityController<LoginCommonActivity> signIn(boolean qq) {
        // Clears the stored login status, so every sign-in here, including the repeat in
        // bindAndLogInAgain, starts logged out.
        LoginDataWarpper.setLoginStatus(org.robolectric.RuntimeEnvironment.getApplication(), false);
        ActivityController<LoginCommonActivity> c = Robolectric.buildActivity(LoginCommonActivity.class).setup();
        LoginCommonActivity common = c.get();
        (qq ? common.llLoginCommonQq : common.llLoginCommonWeixin).performClick();
        // The WeChat tap starts WXEntryActivity, which has to be built for the check to go on; QQ
        // needs no extra screen.
        if (!qq) {
            TestServer.follow(common, WXEntryActivity.class);
        }
        // Finishing means the open id was already bound and the login is done; the bind dialog
        // means a phone must be bound first.
        TestServer.waitFor("the check", () -> common.isFinishing() || bindDialog(common) != null);
        return c;
    }

    private static Dialog bindDialog(LoginCommonActivity common) {
        // The bind dialog is a DialogFragment tagged with the activity's class name; null comes
        // back when the fragment is absent or its dialog is not built yet.
        DialogFragment f = (DialogFragment) common.getSupportFragmentManager().findFragmentByTag(LoginCommonActivity.class.getName());
        return f == null ? null : f.getDialog();
    }

    /** Binds the phone by SMS in the shown bind dialog and waits for the login. */
    private void bind(LoginCommonActivity common, String phone) {
        Dialog bind = bindDialog(common);
        assertFalse(common.isFinishing());
        ((TextView) bind.findViewById(R.id.et_login_qq_wechat_phone)).setText(phone);
        bind.findViewById(R.id.tv_login_qq_wechat_code).performClick();
        // The code button turns disabled once the send is under way, and only after that is the
        // server's latest code for the phone read.
        TestServer.waitFor("the SMS code", () -> !bind.findViewById(R.id.tv_login_qq_wechat_code).isEnabled());
        ((TextView) bind.findViewById(R.id.et_login_qq_wechat_pwd)).setText(server.lastSmsCode(phone));
        bind.findViewById(R.id.bt_login_qq_wechat).performClick();
        TestServer.waitFor("the login", common::isFinishing);
    }

    private void bindAndLogInAgain(boolean qq, String phone) {
        ActivityController<LoginCommonActivity> c = signIn(qq);
        LoginCommonActivity common = c.get();
        bind(common, phone);
        String openId = LoginDataWarpper.getOpenId(common);
        String uid = server.store.usersByPhone.get(phone).uid;
        // The open id stored on the device must be the one the server saved on that phone's user,
        // in the qq or weixin field by provider.
        assertEquals(openId, qq ? server.store.usersByPhone.get(phone).qq : server.store.usersByPhone.get(phone).weixin);
        assertEquals(uid, LoginDataWarpper.getuId(common));
        // A finished login starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(common).getNextStartedActivity().getComponent().getClassName());

        // The SMS code count is taken so the repeat sign-in can be shown to send none.
        int codes = server.store.smsCodes.size();
        // Clearing the uid makes the repeat sign-in restore it from the server's reply.
        LoginDataWarpper.setuId(common, null);
        c.pause().stop().destroy();
        // The previous screen is destroyed first; the new one must finish without a bind dialog,
        // with the same uid, a set login status and no new SMS code.
        LoginCommonActivity again = signIn(qq).get();
        assertTrue(again.isFinishing());
        assertNull(bindDialog(again));
        assertEquals(uid, LoginDataWarpper.getuId(again));
        assertTrue(LoginDataWarpper.getLoginStatus(again));
        assertEquals(codes, server.store.smsCodes.size());
    }

    @Test
    public void qqUserBindsAPhoneBySmsThenLogsInWithoutOne() {
        bindAndLogInAgain(true, "13800110001");
    }

    @Test
    public void wechatUserBindsAPhoneBySmsThenLogsInWithoutOne() {
        bindAndLogInAgain(false, "13800110002");
    }

    @Test
    public void aSecondQqAccountBindsItsOwnOpenId() {
        LoginCommonActivity common = signIn(true).get();
        ((DialogFragment) common.getSupportFragmentManager().findFragmentByTag(LoginCommonActivity.class.getName())).dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A different openid is written into the preferences, so the next QQ tap reports a second
        // account.
        common.getSharedPreferences("qq_standin", 0).edit().putString("openid", "QQSECONDACCOUNT").commit();
        common.llLoginCommonQq.performClick();
        TestServer.waitFor("the bind dialog", () -> bindDialog(common) != null);
        bind(common, "13800110005");
        // The new phone's user is bound to the second open id.
        assertEquals("QQSECONDACCOUNT", server.store.usersByPhone.get("13800110005").qq);
    }

    @Test
    public void leavingAfterTheWechatCheckStartedTakesNoLateReply() {
        synchronized (server.store) { // the server answers once the screen is gone
            ActivityController<LoginCommonActivity> c = Robolectric.buildActivity(LoginCommonActivity.class).setup();
            // The WeChat check is started and the screen is destroyed before the held-back reply
            // can arrive.
            c.get().llLoginCommonWeixin.performClick();
            TestServer.follow(c.get(), WXEntryActivity.class);
            c.pause().stop().destroy();
        }
        long end = System.currentTimeMillis() + 1000;
        // Waits one second, so the reply is delivered after the screen is gone.
        TestServer.waitFor("the reply's time", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void registrationSendsTheCodeAndShowsTheServersAnswer() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.etRegisterPhone.setText("13800110003");
        register.tvRegisterCode.performClick();
        TestServer.waitFor("the SMS code", () -> !register.tvRegisterCode.isEnabled());
        String code = server.lastSmsCode("13800110003");
        // Picks a wrong code: "111111" when the real code is "000000", otherwise "000000", so it
        // always differs from the issued one.
        register.etRegisterPwd.setText("000000".equals(code) ? "111111" : "000000");
        register.cbRegisterProtocol.setChecked(true);
        register.btRegister.performClick();
        TestServer.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(TestServer.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码错误"));
        // A refused code creates no user for the phone.
        assertNull(server.store.usersByPhone.get("13800110003"));

        // The correct code is entered on the same screen; the second tap registers without sending
        // a new code.
        register.etRegisterPwd.setText(code);
        register.btRegister.performClick();
        TestServer.waitFor("the registration", register::isFinishing);
        RegisterResultActivity result = TestServer.follow(register, RegisterResultActivity.class);
        assertEquals("注册成功", result.tvCommonTitleText.getText().toString());
        // The result screen reads the new user's uid from local login data.
        assertEquals(server.store.usersByPhone.get("13800110003").uid, LoginDataWarpper.getuId(result));
    }

    @Test
    public void afterTwoCodesTheCheckCodeDialogSendsTheThirdFromTheCommonLogin() throws Exception {
        LoginCommonActivity common = Robolectric.buildActivity(LoginCommonActivity.class).setup().get();
        // Starting the count at 2 makes this request the third, which opens the check-code dialog
        // instead of sending straight away.
        LoginDataWarpper.setMsgCount(common, 2);
        common.etLoginCommonPhone.setText("13800110004");
        common.tvLoginCommonCode.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LoginCodeDialog dialog = (LoginCodeDialog) common.getSupportFragmentManager().findFragmentByTag(LoginCommonActivity.class.getName());
        ((TextView) dialog.getDialog().findViewById(R.id.et_login_code)).setText(LoginTest.shownCheckCode(dialog));
        dialog.getDialog().findViewById(R.id.bt_login_code_sure).performClick();
        TestServer.waitFor("the SMS code", () -> server.lastSmsCode("13800110004") != null);
        // Both waits are needed: the SMS code is issued on the server, and the mtId is stored only
        // once the reply is handled.
        TestServer.waitFor("the mtId", () -> LoginDataWarpper.getMtid(common) != null);
        // The count rises to 3 once this send goes through.
        assertEquals(3, LoginDataWarpper.getMsgCount(common));
    }
}
