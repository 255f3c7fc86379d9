/*
 * Robolectric tests of the 我的 tab and the profile screens it opens, with the figures seeded
 * straight into the stub server's Store before MainActivity is built. The first test checks the
 * tab's summary line, the salary mask, the salary edit, points and sign-in history, the profile
 * detail, a head-photo upload and logout. The second test checks zero figures for a user with no
 * orders or cards, and that a hidden salary stays hidden after MainActivity is destroyed and
 * rebuilt. The main controller is kept in a field so that pause and resume can make the tab load
 * its figures again.
 */
package com.dalvetor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.bankcard.BankCardTest;
import com.dalvetor.ui.user.JifenDetailActivity;
import com.dalvetor.ui.user.ModifySalaryActivity;
import com.dalvetor.ui.user.MyInfoDetailActivity;
import com.dalvetor.ui.user.MyInfomationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the 我的 tab, the profile screens and logout. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    private StubServer server;
    /**
     * Set anew by each openMyTab call; tests pause, resume or destroy it to drive the fragment's
     * lifecycle.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /**
     * Idling the main looper lets the tab switch and its fragment commit run before the fragment
     * is looked up by its tag "我的".
     */
    private MyFragment openMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tv_main_tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) main.get().getSupportFragmentManager().findFragmentByTag("我的");
    }

    /**
     * The view must be a TextView, or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheServersFiguresAndTheProfileEditsComeBack() throws Exception {
        TestServer.login("13800100001");
        Store.User u = server.store.usersByPhone.get("13800100001");
        // The seed is written while holding the store's monitor, as every direct Store edit in
        // these tests is.
        synchronized (server.store) {
            u.afterTaxIn = "6500";
            u.points = 15;
            u.signDates.add("2024-01-02");
            u.signDates.add("2024-01-03");
            u.nick = "小米";
            u.unitName = "深圳某某科技有限公司";
            u.unitAddress = "广东省深圳市南山区科技园";
            u.unitAddressDetail = "广东省|深圳市|南山区|科技园";
            u.address = "广东省深圳市"; // no addressDetail: the home address stays blank
            Store.Order o = new Store.Order();
            o.txnId = "J12ORDER";
            o.uid = u.uid;
            LocalDate today = server.store.today();
            // Instalments fall due last month, this month and next month, and only the first is
            // paid. The two unpaid ones give ¥201.00 outstanding, and this month's one gives
            // ¥100.50 to repay.
            double[] sums = {100.5, 100.5, 100.5};
            for (int k = 0; k < 3; k++) {
                Store.Instalment i = new Store.Instalment();
                i.date = today.plusMonths(k - 1);
                i.sum = sums[k];
                i.paid = k == 0;
                o.plan.add(i);
            }
            server.store.orders.put(o.txnId, o);
        }
        // One debit card ("D") for this phone, which the tab shows as 1张.
        BankCardTest.card(server, "13800100001", "J12CARD", "D", "6222020000000000012");
        MyFragment my = openMyTab();
        // The figures arrive asynchronously; once the points read 15分, the other figures are
        // assumed loaded too.
        TestServer.waitFor("the figures", () -> my.tvMyJifen.getText().toString().equals("15分"));
        // Outstanding, order count, this month's repayment, salary, cards and applications. The
        // last is 0次 because no application was seeded.
        assertEquals("¥201.00 /1笔 ¥100.50 ¥6500 1张 0次", my.tvMyMoney.getText() + " " + my.tvMyUnit.getText() + " "
                + my.tvMyRepayThisMonth.getText() + " " + my.tvMySalary.getText() + " " + my.tvMyBankCard.getText()
                + " " + my.tvMyApply.getText());
        // The eye icon toggles between the masked and the real salary.
        my.ivMySalary.performClick();
        assertEquals("¥****", my.tvMySalary.getText().toString());
        my.ivMySalary.performClick();
        assertEquals("¥6500", my.tvMySalary.getText().toString());

        my.llMySalary.performClick();
        ModifySalaryActivity salary = TestServer.follow(main.get(), ModifySalaryActivity.class);
        assertEquals("6500", text(salary, R.id.et_modify_salary));
        // The title button first switches the screen into edit mode, and the second press saves.
        // When its label returns to 修改, the save has ended and the Store already holds the new
        // value.
        salary.findViewById(R.id.tv_user_info_title_modify).performClick();
        ((TextView) salary.findViewById(R.id.et_modify_salary)).setText("8000");
        salary.findViewById(R.id.tv_user_info_title_modify).performClick();
        TestServer.waitFor("the salary", () -> text(salary, R.id.tv_user_info_title_modify).equals("修改"));
        assertEquals("8000", u.afterTaxIn);
        // Pausing and resuming makes the tab reload, which is how the new salary reaches it.
        main.pause().resume();
        TestServer.waitFor("the new salary", () -> my.tvMySalary.getText().toString().equals("¥8000"));

        MyInfomationActivity info = Robolectric.buildActivity(MyInfomationActivity.class).setup().get();
        TestServer.waitFor("the points", () -> text(info, R.id.tv_info_jifen).equals("15分"));
        my.llMyJifen.performClick();
        JifenDetailActivity jifen = TestServer.follow(main.get(), JifenDetailActivity.class);
        ListView rows = jifen.findViewById(R.id.list_view);
        // The two seeded sign-in dates become two rows.
        TestServer.waitFor("the sign-ins", () -> rows.getAdapter().getCount() == 2);

        my.ivMyHead.performClick();
        MyInfoDetailActivity detail = TestServer.follow(main.get(), MyInfoDetailActivity.class);
        TestServer.waitFor("the profile", () -> text(detail, R.id.et_info_nickname).equals("小米"));
        // The company address comes from unitAddressDetail split on "|", with its last part
        // masked. "广东省|深圳市|南山区|科技园" is shown as "广东省,深圳市,南山区,***". The home address is empty.
        assertEquals("广东省,深圳市,南山区,***|", text(detail, R.id.tv_info_company_address) + "|" + text(detail, R.id.tv_info_home_address));
        assertEquals("¥8000", text(detail, R.id.tv_info_salary));

        // The crop result below carries an empty Intent, so the upload has to be read from this
        // file under the screen's PATH. Its bytes are compared with the upload later.
        File photo = new File(detail.PATH, "my_info_head.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Edit mode comes first; the head image only offers the photo menu while editing.
        detail.findViewById(R.id.tv_user_info_title_modify).performClick();
        detail.findViewById(R.id.iv_info_head).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.pickPhotoBtn).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Intent crop = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(detail).receiveResult(crop, Activity.RESULT_OK, new Intent());
        detail.findViewById(R.id.tv_user_info_title_modify).performClick();
        TestServer.waitFor("the head photo", () -> "更新个人信息成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload stored under the user's new headPhoto key holds exactly the JPEG written
        // above.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.store.uploads.get(u.headPhoto).bytes);
        // The drawable is compared by identity, so any reload after resume counts as the new
        // photo.
        Drawable before = my.ivMyHead.getDrawable();
        main.pause().resume();
        TestServer.waitFor("the head photo on the tab", () -> my.ivMyHead.getDrawable() != before);

        // Logout clears the login and resets the tab at once; no wait is needed before these
        // checks.
        detail.findViewById(R.id.bt_info_exit).performClick();
        assertFalse(LoginDataWarpper.getLoginStatus(detail));
        assertEquals("未登录", my.tvMyUserName.getText().toString());
        assertEquals("¥0", my.tvMySalary.getText().toString());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void noOrdersGiveZeroFiguresAndHiddenSalaryStaysHiddenAfterARestart() {
        TestServer.login("13800100002");
        MyFragment first = openMyTab();
        TestServer.waitFor("the figures", () -> first.tvMyJifen.getText().toString().equals("0分"));
        first.ivMySalary.performClick();
        main.pause().stop().destroy();

        MyFragment my = openMyTab();
        TestServer.waitFor("the figures", () -> my.tvMyJifen.getText().toString().equals("0分"));
        // With no orders, cards or applications every figure is zero, and the salary shows masked.
        assertEquals("¥0.00 /0笔 ¥0.00 ¥**** 0张 0次", my.tvMyMoney.getText() + " " + my.tvMyUnit.getText() + " "
                + my.tvMyRepayThisMonth.getText() + " " + my.tvMySalary.getText() + " " + my.tvMyBankCard.getText()
                + " " + my.tvMyApply.getText());
        my.ivMySalary.performClick();
        // Unmasking shows ¥0, so the mask came from the saved choice and not from a missing
        // salary.
        assertEquals("¥0", my.tvMySalary.getText().toString());
    }
}
