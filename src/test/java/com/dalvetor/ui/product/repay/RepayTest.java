/*
 * Drives the repayment screens under Robolectric, starting from RepayListActivity. The first test
 * goes through the list's sliding rows and every row action to reach the schedule, plan, refund
 * and early-repayment screens. The others check each result-screen type, the calendar built from a
 * StubServer order, and the month grid of CalendarBiz. Asynchronous work is run either by
 * advancing the main looper through idle() or by polling with TestServer.waitFor.
 */
package com.dalvetor.ui.product.repay;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.ui.user.OrdersTest;
import com.dalvetor.ui.widget.datepicker.CalendarBiz;
import com.dalvetor.ui.widget.scrollitemlistview.SlideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the repayment screens, from RepayListActivity as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class RepayTest {

    /**
     * Advances the main looper clock by one second, so posted and delayed tasks run, including a
     * row's settling scroll.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String texts(Activity activity) {
        return TestServer.visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Fakes a horizontal drag along the view's vertical middle: a DOWN, five evenly spaced MOVEs
     * 10 ms apart, then an UP at 60 ms. For example, dragging from 1070 to 10 moves 212 px per
     * step. The idle at the end lets any settle animation finish before the scroll position is
     * read.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }

    @Test
    public void listRowsSlideOpenAndLeadToScheduleDetailPlanAndEarlyRepayment() {
        RepayListActivity list = Robolectric.buildActivity(RepayListActivity.class).setup().get();
        idle();
        ListView rows = (ListView) list.findViewById(R.id.list);
        assertEquals(20, rows.getCount());
        SlideView row = (SlideView) rows.getChildAt(0);
        assertEquals("英孚教育\n15-11-13\n还款进度\n还款计划\n18,000\n/12期\n退款\n还款\n换卡\n", TestServer.visibleTexts(row));
        assertEquals("腾讯新闻", TestServer.visibleTexts(rows.getChildAt(1)).split("\n")[0]);

        // The actions lie beyond the row's right edge until it slides open; a slide back closes it.
        View actions = row.findViewById(R.id.back_money);
        // The row's content is wider than the row itself, and the difference is the width of the
        // action strip that is hidden past the right edge.
        int hidden = ((ViewGroup) row.getChildAt(0)).getWidth() - row.getWidth();
        assertTrue(hidden > 0);
        // The hidden strip holds exactly three equal-width actions (refund, repay, change card).
        assertEquals(3 * actions.getWidth(), hidden);
        // The front part of the row fills exactly one row width, so a closed row shows none of the
        // actions.
        assertEquals(row.getWidth(), ((ViewGroup) row.findViewById(R.id.back_money).getParent()).getChildAt(0).getWidth());
        // A right-to-left drag must snap fully open to the hidden width, not stop partway.
        swipe(row, row.getWidth() - 10, 10);
        assertEquals(hidden, row.getScrollX());
        swipe(row, 10, row.getWidth() - 10);
        assertEquals(0, row.getScrollX());

        row.findViewById(R.id.tv_item_schedule).performClick();
        RepayScheduleActivity schedule = TestServer.follow(list, RepayScheduleActivity.class);
        ListView steps = schedule.listView;
        assertEquals(3, steps.getCount());
        // Tapping a schedule step opens a MaterialDialog whose first line is the detail title.
        shadowOf(steps).performItemClick(1);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(TestServer.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("分8分进度详情\n"));

        row.findViewById(R.id.tv_item_plan).performClick();
        RepayPlanActivity plan = TestServer.follow(list, RepayPlanActivity.class);
        assertTrue(texts(plan), texts(plan).endsWith("还款计划\n10月12日\n100\n10月19日\n100\n10月23日\n100\n"));

        row.findViewById(R.id.add_bank_card).performClick();
        assertEquals("更换银行卡", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.back_money).performClick();
        RepayAdvanceResultActivity refund = TestServer.follow(list, RepayAdvanceResultActivity.class);
        assertTrue(texts(refund).startsWith("申请退款\n您的退款申请已提交至示例商户。"));

        row.findViewById(R.id.repay).performClick();
        RepayAdvanceActivity advance = TestServer.follow(list, RepayAdvanceActivity.class);
        // The seek bar and label are linked: progress 5 must show as 5000元.
        advance.sbRepayAdvanceMoney.setProgress(5);
        assertEquals("5000元", advance.tvRepayAdvanceMoney.getText().toString());
        // Both radio choices go through the same Next button. Only the "type" extra of the started
        // result screen tells full repayment from partial.
        for (android.widget.RadioButton choice : new android.widget.RadioButton[]{advance.rbRepayAdvanceAll, advance.rbRepayAdvancePart}) {
            choice.setChecked(true);
            advance.btRepayAdvanceNext.performClick();
            String type = TestServer.follow(advance, RepayAdvanceResultActivity.class).getIntent().getStringExtra("type");
            assertEquals(choice == advance.rbRepayAdvanceAll ? "success_allrepay" : "success_repay", type);
        }
    }

    @Test
    public void resultScreenFollowsItsType() {
        // Each pair holds a "type" extra and the complete visible text expected for it.
        String[][] cases = {
                {"success_allrepay", "提前还款\n您的还款申请已成功扣款，此笔交易已结清。\n欢迎继续关注和使用示例应用。谢谢！\n"},
                {"success_repay", "提前还款\n您的还款申请已成功扣款！\n新的还款计划\n可至我的 > 应还金额中查看。谢谢！\n"},
                {"failed", "提前还款\n您的还款申请扣款失败！\n请保证尾号1234的银行卡中余额足够后再申请提前还款。谢谢！\n"},
                {"moneyback", "申请退款\n您的退款申请已提交至示例商户。\n请等待或联系商户确认。谢谢！\n"}};
        for (String[] c : cases) {
            Intent intent = new Intent().putExtra("type", c[0]);
            RepayAdvanceResultActivity result = Robolectric.buildActivity(RepayAdvanceResultActivity.class, intent).setup().get();
            // The type is passed as the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], texts(result));
        }
    }

    @Test
    public void calendarScreenListsTheUnfinishedOrdersRepaymentDays() throws Exception {
        StubServer server = TestServer.start();
        // Creates an unfinished order of 3000 over 6 periods for the phone. Its deductDay and
        // first plan date feed the expected line below.
        Store.Order o = OrdersTest.order(server, "13800000401", 3000, 6);

        RepayCalendarActivity calendar = Robolectric.buildActivity(RepayCalendarActivity.class).setup().get();
        // The calendar loads its orders asynchronously, so the test polls until the
        // remaining-periods text appears.
        TestServer.waitFor("the orders", () -> texts(calendar).contains("剩余"));
        assertTrue(texts(calendar).endsWith("还款日历\n每月" + o.deductDay + "日  深圳市南山区乐享数码专营店\n下次还款 "
                + o.plan.get(0).date + "  ¥530.00  剩余6期\n"));
    }

    @Test
    public void calendarGridHoldsTheMonthsDaysRowByRow() {
        // Rows are weeks of seven and day 1 sits at [0][0] here, so day d lands at
        // [(d-1)/7][(d-1)%7]. For example, 29 gives 28/7 = 4 and 28%7 = 0, which is [4][0]. Cells
        // past the last day are null.
        String[][] feb2024 = new CalendarBiz(0, 2024, 2).getGregorianCreated().get(0);
        assertEquals("1", feb2024[0][0]);
        assertEquals("8", feb2024[1][0]);
        assertEquals("29", feb2024[4][0]);
        assertNull(feb2024[4][1]);
        // A 28-day February fills exactly four rows, ending at [3][6], and leaves row 4 empty.
        String[][] feb2023 = new CalendarBiz(0, 2023, 2).buildGregorian(2023, 2);
        assertEquals("28", feb2023[3][6]);
        assertNull(feb2023[4][0]);
        String[][] nov2015 = new CalendarBiz(0, 2015, 11).buildGregorian(2015, 11);
        // Day 30 gives 29/7 = 4 and 29%7 = 1, which is [4][1]. The rest of that row and all of row
        // 5 stay null.
        assertEquals("30", nov2015[4][1]);
        assertNull(nov2015[4][2]);
        assertNull(nov2015[5][0]);
    }
}
