/*
 * Robolectric tests of ApplyFenBaFenActivity, the four-page ViewPager wizard, run against the stub
 * server. open seeds a Store.Application directly and starts the wizard with a merchant's extras.
 * The helpers click, type into screens or dialogs, follow child screens and hand their results
 * back with returnFrom, because under Robolectric a finished screen's result never reaches the
 * wizard by itself. The main test walks amount and periods, personal data, questions, card and pay
 * password, then checks the approved application, its order and the instalment plan in the Store.
 * The other tests check the refusals: out-of-range amounts, missing periods, mismatched or wrong
 * pay passwords, incomplete or vanished applications, and the result screen's countdown after
 * back.
 */
package com.dalvetor.ui.product.fenbafen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.ui.bankcard.ScanCamera;
import com.dalvetor.ui.setting.SetPayPwdActivity;
import com.dalvetor.ui.user.ChooseAreaActivity;
import com.dalvetor.ui.user.ChooseAreaTest;
import com.dalvetor.ui.user.QueryOrderActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: the application wizard, from a merchant's extras to the approved order. */
@RunWith(RobolectricTestRunner.class)
public class ApplyWizardTest {
    private StubServer server;
    /**
     * Each open replaces this wizard, and every helper acts on the current one.
     */
    private ApplyFenBaFenActivity wizard;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /** Logs in, makes the application as startApply and authentication leave it, and opens the wizard as CaptureActivity does. */
    private Store.Application open(String phone, String mbid) {
        return open(phone, mbid, "N");
    }

    /**
     * Logging in only when the phone is unknown lets a test call open twice for the same user. The
     * applyId is derived from the phone, so the second call replaces the first application in the
     * map.
     */
    private Store.Application open(String phone, String mbid, String isApplied) {
        if (!server.store.usersByPhone.containsKey(phone)) TestServer.login(phone);
        Store.Application a = new Store.Application();
        a.applyId = "AP" + phone;
        a.uid = server.store.usersByPhone.get(phone).uid;
        a.realName = "张三";
        a.idCardNo = "110101199003070011";
        a.createTime = "2024-01-01 10:00:00";
        synchronized (server.store) {
            server.store.applications.put(a.applyId, a);
        }
        Gson gson = new Gson();
        // A Gson round trip turns the Store's merchant into the app's bean, so the extras come
        // from the same getters the app uses. This only works while the two types share their JSON
        // field names.
        GetMerchantDetailResultBean.DataEntity m = gson.fromJson(gson.toJson(server.store.merchant(mbid)), GetMerchantDetailResultBean.DataEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyFenBaFenActivity.class)
                .putExtra("merchant_name", m.getMerchantName()).putExtra("merchant_short_name", m.getMerchantShortName())
                .putExtra("perHigestAmount", m.getPerTradeHighestAmount()).putExtra("perLowestAmount", m.getPerTradelowestAmount())
                .putExtra("merchant_icon", m.getMerchantLogo()).putExtra("merchant_mbid", mbid)
                .putExtra("periods_rates", Parcels.wrap(m.getPeriodsAndRates())).putExtra("apply_id", a.applyId)
                .putExtra("is_applied", isApplied).putExtra("isUpload", false)
                .putExtra("apply_auth_name", a.realName).putExtra("apply_auth_id", a.idCardNo);
        wizard = Robolectric.buildActivity(ApplyFenBaFenActivity.class, intent).setup().get();
        return a;
    }

    /**
     * Idling after the click lets posted work, such as page changes and dialogs, run before the
     * caller checks.
     */
    private View click(int id) {
        View view = wizard.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Types into a field of a screen or a dialog. */
    private void type(Object root, int id, String text) {
        ((EditText) (root instanceof Activity ? ((Activity) root).findViewById(id) : ((Dialog) root).findViewById(id))).setText(text);
    }

    /**
     * Idling first makes a dialog shown by posted work the latest one.
     */
    private Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The screen the wizard started for a result. */
    private <T extends Activity> T started(Class<T> type) {
        return TestServer.follow(wizard, type);
    }

    /** Hands the finished screen's result back to the wizard, as the system does. */
    private void returnFrom(Activity screen) {
        // The screen must already be finished; its own launch intent is passed back as the request
        // that started it.
        assertTrue(screen.isFinishing());
        shadowOf(wizard).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private void pickArea(String... names) {
        ChooseAreaActivity picker = started(ChooseAreaActivity.class);
        // The three picker levels take province, city and district in that order.
        for (int level = 1; level <= 3; level++) {
            ChooseAreaTest.pick(picker, level, names[level - 1]);
        }
        // The picker confirms through a MaterialDialog, which may appear only after its last level
        // loads.
        TestServer.waitFor("the area dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_area_result_ok).performClick();
        returnFrom(picker);
    }

    private void address(int field, String text) {
        click(field);
        type(dialog(), R.id.et_address_detail_text, text);
        dialog().findViewById(R.id.bt_address_detail_confirm).performClick();
    }

    /** Page 4's debit card, scanned (typed on the scanner screen) and stored on the server. */
    private TextView addCard(String phone) {
        click(R.id.tv_step4_common_card);
        dialog().findViewById(R.id.tv_add_common_scan_card).performClick();
        ScanCamera scan = started(ScanCamera.class);
        type(scan, R.id.et_scan_card_num, "6225880112345678");
        type(scan, R.id.et_scan_bank_name, "招商银行");
        scan.findViewById(R.id.bt_scan_card_confirm).performClick();
        returnFrom(scan);
        type(dialog(), R.id.et_add_common_card_phone, phone);
        dialog().findViewById(R.id.bt_add_common_card_add).performClick();
        TextView card = (TextView) wizard.findViewById(R.id.tv_step4_card);
        TestServer.waitFor("the card", () -> card.getText().toString().contains("5678"));
        return card;
    }

    /**
     * The idle after typing lets the period grid update for the amount before a slot is clicked.
     */
    private void amount(String money, int slot) {
        type(wizard, R.id.et_step1_text, money);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) wizard.findViewById(R.id.gv_step1_detail);
        grid.performItemClick(grid.getChildAt(slot), slot, slot);
        click(R.id.bt_step1_next);
    }

    @Test
    public void anApplicationThroughTheFourPagesIsApprovedWithItsOrder() {
        Store.Application a = open("13800006001", "100001");
        Store.Merchant merchant = server.store.merchant("100001");
        assertEquals(merchant.merchantName, ((TextView) wizard.findViewById(R.id.iv_company_name)).getText().toString());
        // Grid slot 1 is the 6-period choice for this merchant, as the next wait shows.
        amount("1200", 1);
        TestServer.waitFor("amount and periods", () -> a.periods == 6 && wizard.viewPager.getCurrentItem() == 1);

        type(wizard, R.id.et_step2_company, "南山科技有限公司");
        click(R.id.tv_step2_company_area);
        pickArea("广东省", "深圳市", "南山区");
        address(R.id.tv_step2_company_detail, "科技园1号");
        click(R.id.tv_step2_home_area);
        pickArea("浙江省", "杭州市", "西湖区");
        address(R.id.tv_step2_home_detail, "文三路2号");
        click(R.id.rb_step2_married);
        type(wizard, R.id.et_step2_income, "8000");
        click(R.id.tv_step2_add_contact);
        dialog().findViewById(R.id.rb_contact_relation_parent).performClick();
        type(dialog(), R.id.et_add_contact_name, "张父");
        type(dialog(), R.id.et_add_contact_phone, "13900001111");
        dialog().findViewById(R.id.bt_add_contact_add).performClick();
        click(R.id.tv_step2_exclusive);
        ChooseExclusiveActivity staff = started(ChooseExclusiveActivity.class);
        TestServer.waitFor("the staff", () -> staff.listView.getAdapter() != null);
        // Row 1 of the staff list is picked; its waiterId 200002 is checked after page 2 is sent.
        staff.listView.performItemClick(staff.listView.getAdapter().getView(1, null, staff.listView), 1, 1);
        returnFrom(staff);
        click(R.id.bt_step2_next);
        // Page 2 counts as sent once the Store has the company name and the merchant link and the
        // pager has moved to page 3.
        TestServer.waitFor("personal data", () -> a.organName != null && a.mid != null && wizard.viewPager.getCurrentItem() == 2);
        // Addresses reach the server as province, city, district and detail joined with "|".
        assertEquals("广东省|深圳市|南山区|科技园1号 浙江省|杭州市|西湖区|文三路2号 200002 父母 张父 13900001111",
                a.organAddress + " " + a.liveAddress + " " + a.waiterId + " " + a.contacts.get(0).relation + " "
                        + a.contacts.get(0).name + " " + a.contacts.get(0).phone);

        click(R.id.bt_step3_next);
        TextView plan = (TextView) wizard.findViewById(R.id.tv_step4_plan);
        TestServer.waitFor("the plan", () -> !a.quests.isEmpty() && plan.getText().toString().contains("分6期"));
        // 1200 over 6 periods with a fee of 72 gives (1200 + 72) / 6 = 212 per period.
        assertTrue(plan.getText().toString(), plan.getText().toString().contains("每期还款 ¥212.00，手续费 ¥72.00"));

        TextView card = addCard("13800006001");

        // Here next leads to SetPayPwdActivity. The wrong-password test sets a password beforehand
        // and types it on page 4 instead.
        click(R.id.bt_step4_next);
        SetPayPwdActivity pwd = started(SetPayPwdActivity.class);
        type(pwd, R.id.et_set_pwd_1, "123456");
        type(pwd, R.id.et_set_pwd_2, "123456");
        pwd.findViewById(R.id.bt_set_pwd_next).performClick();
        TestServer.waitFor("the pay password", pwd::isFinishing);
        returnFrom(pwd);
        TestServer.waitFor("the result", wizard::isFinishing);
        ApplyFenBaFenResultActivity result = TestServer.follow(wizard, ApplyFenBaFenResultActivity.class);
        assertTrue(TestServer.visibleTexts(result.getWindow().getDecorView()).contains("您的申请已成功"));

        Store.Order order = server.store.orders.get(a.txnId);
        assertTrue(a.submitted);
        assertTrue(card.getText().toString().startsWith("招商银行 储蓄卡"));
        // The order keeps the amount of 1200, the 6 periods and the fee of 72, and its six
        // instalments add up to 1272.
        assertEquals(a.uid + " 1200.0 6 72.0", order.uid + " " + order.amount + " " + order.periods + " " + order.fee);
        double sum = 0;
        for (Store.Instalment i : order.plan) {
            sum += i.sum;
        }
        assertEquals(6, order.plan.size());
        assertEquals(1272.0, sum, 0.001);
        result.findViewById(R.id.bt_success_to_my_order).performClick();
        result.findViewById(R.id.bt_success_to_my_order).performClick();
        // Pressed twice, the button still leaves QueryOrderActivity as the screen that follow
        // finds.
        TestServer.follow(result, QueryOrderActivity.class);
    }

    @Test
    public void amountsOutsideTheMerchantsBoundsAndPeriodsItLacksAreRefused() {
        Store.Application a = open("13800006002", "100001");
        View next = wizard.findViewById(R.id.bt_step1_next);
        // 30000 lies above and 100 below this merchant's per-trade bounds, and "." is no number;
        // each hides the next button.
        for (String money : new String[]{"30000", "100", "."}) {
            type(wizard, R.id.et_step1_text, money);
            assertEquals(View.GONE, next.getVisibility());
        }
        // Slot 4 is a period the merchant lacks, so the wizard asks for a period and stays on page
        // 1 with none stored.
        amount("1200", 4);
        assertTrue(TestServer.visibleTexts(dialog().getWindow().getDecorView()).contains("请选择分期方式"));
        assertEquals(0, wizard.viewPager.getCurrentItem());
        assertEquals(0, a.periods);
    }

    @Test
    public void thePayPasswordMustBeTypedTwiceAlike() {
        open("13800006004", "100001");
        // The password screen is built on its own, outside the wizard.
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        type(set, R.id.et_set_pwd_1, "123456");
        type(set, R.id.et_set_pwd_2, "123457");
        set.findViewById(R.id.bt_set_pwd_next).performClick();
        assertEquals("两次输入的交易密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // After the mismatch no pay-password hash is stored for the user.
        assertNull(server.store.usersByPhone.get("13800006004").payPwdHash);
        type(set, R.id.et_set_pwd_2, "123456");
        set.findViewById(R.id.bt_set_pwd_next).performClick();
        TestServer.waitFor("the pay password", set::isFinishing);
        // Only matching entries finish the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndAnIncompleteApplicationIsNotApproved() {
        // A pay password of 123456 is set first, so that the one typed on page 4 is checked
        // against it.
        open("13800006005", "100001");
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        type(set, R.id.et_set_pwd_1, "123456");
        type(set, R.id.et_set_pwd_2, "123456");
        set.findViewById(R.id.bt_set_pwd_next).performClick();
        TestServer.waitFor("the pay password", set::isFinishing);

        // Reopening with "Y" replaces the application and starts the wizard as for an
        // already-applied user.
        Store.Application a = open("13800006005", "100001", "Y");
        amount("1200", 0);
        TestServer.waitFor("amount and periods", () -> a.periods == 3 && wizard.viewPager.getCurrentItem() == 1);
        synchronized (server.store) {
            a.mid = "100001"; // linked as page 2 links it; its personal data stays missing
        }
        // Jumps straight to page 4 (index 3), skipping pages 2 and 3, so the application lacks its
        // personal data.
        wizard.nextPageIsApplied(3);
        TextView plan = (TextView) wizard.findViewById(R.id.tv_step4_plan);
        TestServer.waitFor("the plan", () -> plan.getText().toString().contains("分3期"));
        click(R.id.tv_step4_plan_detail);
        // The plan detail lists one row for each of the 3 periods.
        assertEquals(3, ((ListView) dialog().findViewById(R.id.list_view_step4_detail)).getCount());
        assertTrue(dialog().getWindow().getAttributes().height > 0); // on the tests' 470 px tall screen
        dialog().dismiss();
        addCard("13800006005");

        // 654321 differs from the 123456 set above, so the server refuses it.
        type(wizard, R.id.et_step4_pay_pwd, "654321");
        click(R.id.bt_step4_next);
        TestServer.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(TestServer.visibleTexts(dialog().getWindow().getDecorView()).contains("支付密码错误"));
        dialog().dismiss();

        // The right password still fails, because the application is incomplete; no order is
        // created and the wizard stays open.
        type(wizard, R.id.et_step4_pay_pwd, "123456");
        click(R.id.bt_step4_next);
        TestServer.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestServer.visibleTexts(dialog().getWindow().getDecorView()).contains("提交申请失败"));
        assertFalse(a.submitted);
        assertNull(a.txnId);
        assertFalse(wizard.isFinishing());
    }

    /** The amount page and the questions page stay, with the server's message, when it refuses them (here: the application is gone). */
    @Test
    public void refusedPagesStayWithTheServersMessage() {
        // With the application removed, each step the server checks is answered with 申请不存在.
        Store.Application a = open("13800006006", "100001");
        synchronized (server.store) {
            server.store.applications.remove(a.applyId);
        }
        amount("1200", 0);
        refusedAndStaysOn(0);
        // Moves to the questions page (index 2) without going through page 2.
        wizard.nextPageIsApplied(2);
        click(R.id.bt_step3_next);
        refusedAndStaysOn(2);
    }

    /**
     * Waits for the server's message dialog, then checks that the pager did not leave the refused
     * page.
     */
    private void refusedAndStaysOn(int page) {
        TestServer.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && TestServer.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("申请不存在"));
        dialog().dismiss();
        assertEquals(page, wizard.viewPager.getCurrentItem());
    }

    /** Back during the result's countdown leaves no tick that opens the orders later. */
    @Test
    public void theResultScreenOpensNothingAfterBack() {
        // Back is pressed during the countdown and the activity is destroyed. Idling the looper 6
        // seconds then runs any delayed tick, which must start nothing.
        ActivityController<ApplyFenBaFenResultActivity> result = Robolectric.buildActivity(ApplyFenBaFenResultActivity.class).setup();
        result.get().onBackPressed();
        result.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(result.get()).getNextStartedActivity());
    }
}
