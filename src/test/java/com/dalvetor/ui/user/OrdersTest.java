/*
 * Covers the order screens that the 我的 tab opens, using orders seeded on the stub server. order()
 * approves an application for a phone; open() reaches QueryOrderActivity by tapping through
 * MainActivity; list() and row() read a tab's list and flatten one row into its visible texts. The
 * tests then follow a row into UserOrderDetailActivity and its plan dialog, check that replies
 * arriving after the screens are gone are taken safely, and check that a plan dialog rebuilt with
 * its activity keeps its own order.
 */
package com.dalvetor.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.bankcard.BankCardTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: the order lists, an order's detail and its instalment plan, as 我的 opens them. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is kept so tests can seed orders and read its store.
        server = TestServer.start();
    }

    /** Logs the phone in and has the server approve an application of it, as apply/queryApplyResult does. */
    public static Store.Order order(StubServer server, String phone, double amount, int periods) {
        // Logs in only for a phone the store does not know yet, so repeated calls for one phone
        // reuse the same user.
        if (!server.store.usersByPhone.containsKey(phone)) TestServer.login(phone);
        Store.Application a = new Store.Application();
        a.uid = server.store.usersByPhone.get(phone).uid;
        a.mid = "100001";
        a.applyAmount = amount;
        a.periods = periods;
        // The fixed create time is what the detail test expects to see as the order date.
        a.createTime = "2024-05-06 10:00:00";
        // The returned order carries the instalment plan, deduct day and txnId that the tests
        // compare against the screens.
        return server.makeOrder(a);
    }

    /** Opens 我的 and taps the entry, as a user would. */
    private QueryOrderActivity open(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        return TestServer.follow(main, QueryOrderActivity.class);
    }

    private static ListView list(QueryOrderActivity orders, int tab) {
        // Both tabs' pages come from the pager adapter's getItem and are read as
        // OrderUnfinishFragment to reach their ListView.
        Fragment page = ((QueryOrderActivity.MyAdapter) orders.viewpager.getAdapter()).getItem(tab);
        return ((OrderUnfinishFragment) page).orderListView;
    }

    private static String row(ListView list, int position) {
        // Renders a fresh row view (no view to reuse) and flattens its texts, one per line.
        return TestServer.visibleTexts(list.getAdapter().getView(position, null, list));
    }

    @Test
    public void myBillListsTheOrderAndOpensItsDetailAndPlan() {
        String phone = "13800000301";
        TestServer.login(phone);
        // A bound debit card gives the detail its card line, masked down to its last four digits,
        // 5678.
        BankCardTest.card(server, phone, "C0301", "D", "6225880112345678");
        Store.Order o = order(server, phone, 3000, 6);

        QueryOrderActivity orders = open(R.id.ll_my_bill);
        // Opened from the bill entry, the 全部 tab comes first.
        assertEquals("全部\n未完成\n", TestServer.visibleTexts(orders.tabs));
        // The two tabs load separately, so the wait covers both lists holding the single order.
        TestServer.waitFor("both lists", () -> list(orders, 0).getCount() == 1 && list(orders, 1).getCount() == 1);
        String next = o.plan.get(0).date.toString();
        // Worked example: 3000 over 6 periods with a 180 fee leaves 3180 to pay, and 3180 / 6 =
        // 530 per instalment.
        String row = "深圳市南山区乐享数码专营店\n剩余:¥3180.00/6期\n下一扣款日：" + next + "\n金额：￥530.00\n";
        assertEquals(row, row(list(orders, 0), 0));
        assertEquals(row, row(list(orders, 1), 0));

        shadowOf(list(orders, 0)).performItemClick(0);
        UserOrderDetailActivity detail = TestServer.follow(orders, UserOrderDetailActivity.class);
        TestServer.waitFor("the detail", () -> detail.tvOrderDetailName.getText().length() > 0);
        String shown = TestServer.visibleTexts(detail.getWindow().getDecorView());
        // The 530 instalment splits into 3000 / 6 = 500 of principal and 180 / 6 = 30 of fee; the
        // day count is taken from today, so it tracks the plan's first date.
        for (String line : new String[]{"广东省 深圳市 南山区 科技园南区高新南一道8号", "编号:" + o.txnId, "日期:2024-05-06 10:00:00",
                "方案:¥3000.00/6期", "手续费:¥180.00", "剩余:¥3180.00/6期", "状态: 未逾期", "扣款日:每月" + o.deductDay + "日",
                "530.00", " （含本金¥500.00及费用¥30.00） ", next, "" + ChronoUnit.DAYS.between(LocalDate.now(), o.plan.get(0).date),
                "储蓄卡:招商银行 ************5678"}) {
            // Appending a newline makes each expected text match a whole shown line rather than
            // part of one.
            assertTrue(line + " in\n" + shown, shown.contains(line + "\n"));
        }

        detail.tvOrderDetailPlanDetail.performClick();
        TestServer.waitFor("the plan", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        Dialog plan = ShadowDialog.getLatestDialog();
        ListView rows = (ListView) plan.findViewById(R.id.list_view_step4_detail);
        assertEquals(6, rows.getCount());
        // The plan dialog must keep a positive height even on the short test screen.
        assertTrue(plan.getWindow().getAttributes().height > 0); // on the tests' 470 px tall screen
        for (int i = 0; i < 6; i++) {
            assertEquals(o.plan.get(i).date + "\n¥530.00\n", row(rows, i));
        }
    }

    @Test
    public void leavingTheListsAndTheDetailBeforeTheirRepliesTakesNoLateReply() {
        Store.Order o = order(server, "13800000303", 1000, 3);
        synchronized (server.store) { // the server answers once the screens are gone
            Robolectric.buildActivity(QueryOrderActivity.class).setup().pause().stop().destroy();
            ActivityController<UserOrderDetailActivity> detail = Robolectric.buildActivity(UserOrderDetailActivity.class,
                    new Intent().putExtra("Txnid", o.txnId)).setup();
            detail.get().tvOrderDetailPlanDetail.performClick();
            detail.pause().stop().destroy();
        }
        // There are no further assertions: the one-second wait only gives the held-back replies
        // time to arrive after the screens are destroyed.
        long end = System.currentTimeMillis() + 1000;
        TestServer.waitFor("the replies' time", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void unfinishedTabLeavesOutPaidOrdersAndCountsFromTheNextUnpaidInstalment() {
        String phone = "13800000302";
        Store.Order paid = order(server, phone, 1000, 3), open = order(server, phone, 1200, 6);
        // The first order is fully paid, so it must drop out of the unfinished tab while staying
        // in 全部.
        for (Store.Instalment i : paid.plan) i.paid = true;
        open.plan.get(0).paid = true;
        open.plan.get(1).paid = true;

        // Opened from the this-month repayment entry, the tab order flips, so tab 0 is 未完成 and tab
        // 1 is 全部.
        QueryOrderActivity orders = open(R.id.ll_my_repay_this_month);
        assertEquals("未完成\n全部\n", TestServer.visibleTexts(orders.tabs));
        TestServer.waitFor("both lists", () -> list(orders, 0).getCount() == 1 && list(orders, 1).getCount() == 2);
        // 1200 over 6 periods is 212 per instalment; with the first two paid, 4 × 212 = 848
        // remains and the next date is the third instalment's.
        assertEquals("深圳市南山区乐享数码专营店\n剩余:¥848.00/4期\n下一扣款日：" + open.plan.get(2).date + "\n金额：￥212.00\n",
                row(list(orders, 0), 0));
        // A fully paid order shows zero remaining over zero periods, a blank next date and a zero
        // amount.
        assertEquals("深圳市南山区乐享数码专营店\n剩余:¥0.00/0期\n下一扣款日：\n金额：￥0.00\n", row(list(orders, 1), 0));
    }

    /** Opens the order at the position and its plan dialog. */
    private static ActivityController<UserOrderDetailActivity> plan(QueryOrderActivity orders, int position) {
        shadowOf(list(orders, 0)).performItemClick(position);
        // The detail is built from the started intent rather than through follow, so the caller
        // gets a controller it can later recreate.
        ActivityController<UserOrderDetailActivity> detail = Robolectric.buildActivity(UserOrderDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup();
        TestServer.waitFor("the detail", () -> detail.get().tvOrderDetailName.getText().length() > 0);
        detail.get().tvOrderDetailPlanDetail.performClick();
        // The order's name appearing shows the detail reply has arrived; the plan is then ready
        // once the tagged dialog fragment has a dialog holding the list.
        TestServer.waitFor("the plan", () -> planRows(detail.get()) != null);
        return detail;
    }

    private static ListView planRows(UserOrderDetailActivity detail) {
        // The plan dialog is a DialogFragment tagged with the detail activity's class name; the
        // method yields null until that fragment exists and has built its dialog.
        DialogFragment plan = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(UserOrderDetailActivity.class.getName());
        return plan == null || plan.getDialog() == null ? null : (ListView) plan.getDialog().findViewById(R.id.list_view_step4_detail);
    }

    /** A plan dialog rebuilt with its screen (e.g. on rotation) shows its own order's plan, though another order's was opened since. */
    @Test
    public void aRebuiltPlanDialogShowsItsOwnOrdersPlan() {
        String phone = "13800000304";
        // Orders of 6 and 3 periods give plans with different row counts, so a count tells which
        // order's plan is shown.
        order(server, phone, 3000, 6);
        order(server, phone, 1200, 3);
        QueryOrderActivity orders = open(R.id.ll_my_bill);
        TestServer.waitFor("the list", () -> list(orders, 0).getCount() == 2);
        ActivityController<UserOrderDetailActivity> first = plan(orders, 0);
        int own = planRows(first.get()).getCount();
        // Opens the second order's plan in between, so the first plan is the older one when its
        // screen is rebuilt.
        assertNotEquals(own, planRows(plan(orders, 1).get()).getCount());
        // recreate destroys and rebuilds the activity with its fragments, as a rotation does; the
        // rebuilt dialog must still show the first order's 6 rows.
        first.recreate();
        TestServer.waitFor("the rebuilt plan", () -> planRows(first.get()) != null);
        assertEquals(own, planRows(first.get()).getCount());
    }
}
