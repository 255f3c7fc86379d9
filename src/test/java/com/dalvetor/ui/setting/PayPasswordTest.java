/*
 * Walks the pay-password flows against a StubServer whose user record is read directly. In the
 * forgotten-password path, a card from the card list opens a card form, then an SMS step, then a
 * new-password step that finishes the whole chain. In the change path, the old password must
 * match. The second test checks refusals: another user's card, a credit card with no validity, a
 * reused SMS code, and a reused reset intent. The helpers must run in order (fill, then the SMS
 * step, then startedNext), since each one follows the activity started by the last.
 */
package com.dalvetor.ui.setting;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.bankcard.BankCardTest;
import com.dalvetor.ui.bankcard.MyBankCardListActivity;
import com.dalvetor.ui.user.ManagePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: the pay password, forgotten (card, SMS, new password twice) and changed with the old one. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    /**
     * The same name and ID are stored on the user and typed into the card form, so the card check
     * can match.
     */
    private static final String NAME = "李四", ID = "11010519491231002X";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /** A logged-in user who has applied: verified identity and one debit card. */
    private Store.User applicant(String phone, String cardId, String cardNumber) {
        // Logs the phone in, then marks the user as applied with identity data and one debit card
        // ("D").
        TestServer.login(phone);
        Store.User u = server.store.usersByPhone.get(phone);
        u.isApplied = "Y";
        u.name = NAME;
        u.idcard = ID;
        BankCardTest.card(server, phone, cardId, "D", cardNumber);
        return u;
    }

    /** The card form of the forgotten password filled for the card and sent on with 下一步. */
    private static void fill(SetBankCardInfoActivity info, String number, String phone) {
        info.etSetCardNumber.setText(number);
        info.etSetCardName.setText(NAME);
        info.etSetCardId.setText(ID);
        info.etSetCardPhone.setText(phone);
        info.btSetCardNext.performClick();
    }

    /** The card form filled, then its SMS step with the code sent. */
    private MsgCodeActivity cardForm(SetBankCardInfoActivity info, String number, String phone) {
        fill(info, number, phone);
        MsgCodeActivity msg = TestServer.follow(info, MsgCodeActivity.class);
        // The send button is disabled once a code goes out, so that serves as the signal that the
        // server has issued it.
        msg.tvMsgCodeCode.performClick();
        TestServer.waitFor("the SMS code", () -> !msg.tvMsgCodeCode.isEnabled());
        msg.etMsgCodePwd.setText(server.lastSmsCode(phone));
        msg.btMsgCodeNext.performClick();
        return msg;
    }

    /** Waits until the SMS step, its code accepted, opens the new password step. */
    private static void startedNext(MsgCodeActivity msg) {
        // The latest toast is put into the description, so a timeout shows why the step didn't
        // advance. The intent is only peeked, which leaves it for TestServer.follow to take.
        TestServer.waitFor("the new password step (" + ShadowToast.getTextOfLatestToast() + ")", () -> shadowOf(msg).peekNextStartedActivity() != null
                && shadowOf(msg).peekNextStartedActivity().getComponent().getClassName().equals(ResetPwdInputActivity.class.getName()));
    }

    private void waitForToast(String text) {
        TestServer.waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void forgottenPasswordIsResetThenChangedWithTheOldOne() {
        Store.User u = applicant("13800009011", "c9011", "6225880000009011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_my).performClick();
        // The My tab fills in asynchronously. Waiting for the card count "1张" shows that the user
        // data has arrived.
        TestServer.waitFor("my info", () -> main.findViewById(R.id.tv_my_bank_card) != null
                && "1张".equals(((TextView) main.findViewById(R.id.tv_my_bank_card)).getText().toString()));
        main.findViewById(R.id.ll_my_reset_pwd).performClick();
        ManagePwdActivity manage = TestServer.follow(main, ManagePwdActivity.class);
        manage.findViewById(R.id.tv_manage_pay_pwd).performClick();
        ResetPayPwdActivity choose = TestServer.follow(manage, ResetPayPwdActivity.class);
        choose.tvForgetPwd.performClick();
        MyBankCardListActivity cards = TestServer.follow(choose, MyBankCardListActivity.class);
        ListView list = (ListView) cards.findViewById(R.id.list_view);
        TestServer.waitFor("the cards", () -> list.getCount() == 1);
        // With exactly one card, tapping row 0 opens the card form for it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        SetBankCardInfoActivity info = TestServer.follow(cards, SetBankCardInfoActivity.class);
        MsgCodeActivity msg = cardForm(info, "6225880000009011", "13800009011");
        startedNext(msg);
        ResetPwdInputActivity input = TestServer.follow(msg, ResetPwdInputActivity.class);
        input.etNewPwd.setText("246810");
        input.etNewPwdEnsure.setText("246810");
        input.btNewPwdNext.performClick();
        // A successful reset finishes the input screen and every screen before it in the chain,
        // back to the choice screen.
        TestServer.waitFor("the reset", input::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(msg.isFinishing() && info.isFinishing() && cards.isFinishing() && choose.isFinishing());
        // Kept so the change below can be shown to leave the hash alone on a wrong old password,
        // and to replace it on a correct one.
        String reset = u.payPwdHash;
        assertNotNull(reset);

        manage.findViewById(R.id.tv_manage_pay_pwd).performClick();
        ResetPayPwdActivity choose2 = TestServer.follow(manage, ResetPayPwdActivity.class);
        choose2.tvRememberPwd.performClick();
        PayPwdInputActivity change = TestServer.follow(choose2, PayPwdInputActivity.class);
        change.etPwdInputPwd.setText("135790");
        change.etPwdInputPwdEnsure.setText("135790");
        change.etPwdInputOldPwd.setText("111111");
        change.btPwdInputSure.performClick();
        // A wrong old password gives a toast only: the stored hash is unchanged and the screen
        // stays open.
        waitForToast("原支付密码错误");
        assertEquals(reset, u.payPwdHash);
        assertFalse(change.isFinishing());
        change.etPwdInputOldPwd.setText("246810");
        change.btPwdInputSure.performClick();
        TestServer.waitFor("the change", change::isFinishing);
        assertEquals("交易密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(choose2.isFinishing());
        assertNotEquals(reset, u.payPwdHash);
    }

    @Test
    public void anotherUsersCardACreditCardWithNoValidityAReusedCodeAndAReusedKeyAreRefused() {
        // A second user who owns card c9013. Feeding that card's ID into this user's form must be
        // refused.
        Store.User other = new Store.User();
        other.uid = "u9013";
        other.phone = "13800009013";
        server.store.usersByPhone.put(other.phone, other);
        BankCardTest.card(server, other.phone, "c9013", "D", "6225880000009013");
        Store.User u = applicant("13800009012", "c9012", "6225880000009012");
        Intent others = new Intent().putExtra("card_type", "common").putExtra("card_form", "************9013").putExtra("card_id", "c9013");
        MsgCodeActivity refused = cardForm(Robolectric.buildActivity(SetBankCardInfoActivity.class, others).setup().get(),
                "6225880000009013", "13800009012");
        waitForToast("银行卡信息不正确");
        // The refusal must not advance to the new-password step.
        assertFalse(shadowOf(refused).peekNextStartedActivity().getComponent().getClassName().endsWith("ResetPwdInputActivity"));

        // A credit card needs a validity date. Without one the form refuses locally with a toast,
        // before any request.
        SetBankCardInfoActivity credit = Robolectric.buildActivity(SetBankCardInfoActivity.class, new Intent()
                .putExtra("card_type", "credit").putExtra("card_form", "************9012").putExtra("card_id", "c9012")).setup().get();
        fill(credit, "6225880000009012", "13800009012");
        assertEquals("请选择银行卡有效期", ShadowToast.getTextOfLatestToast());

        Intent mine = new Intent().putExtra("card_type", "common").putExtra("card_form", "************9012").putExtra("card_id", "c9012");
        MsgCodeActivity msg = cardForm(Robolectric.buildActivity(SetBankCardInfoActivity.class, mine).setup().get(),
                "6225880000009012", "13800009012");
        startedNext(msg);
        // Takes the intent that carries the reset key, so it can be replayed twice below.
        Intent withKey = shadowOf(msg).getNextStartedActivity();
        // Submitting the same SMS code a second time is refused: a code works once.
        msg.btMsgCodeNext.performClick();
        waitForToast("验证码已失效，请重新获取");
        // The same reset intent is used twice: the first reset succeeds, and the second is refused
        // because the key is spent.
        for (String toast : new String[]{"重置密码成功", "验证已失效，请重新验证"}) {
            ResetPwdInputActivity input = Robolectric.buildActivity(ResetPwdInputActivity.class, withKey).setup().get();
            input.etNewPwd.setText("112233");
            input.etNewPwdEnsure.setText("112233");
            input.btNewPwdNext.performClick();
            waitForToast(toast);
        }
        assertNotNull(u.payPwdHash);
    }
}
