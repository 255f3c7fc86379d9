/*
 * Drives the bank-card screens against the stub server. card() seeds cards straight into the
 * server's store. The first test walks from MainActivity's my tab to the list, adds a card through
 * the form and the SMS code screen, and deletes one through its confirmation dialog. The second
 * opens the list in choose mode and checks the result it returns. The last checks
 * BindCardListAdapter's row recycling without any server.
 */
package com.dalvetor.ui.bankcard;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.adapters.BindCardListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: the user's bank cards, listed from the server, added through the form and the SMS step, deleted, chosen. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // TestServer.start returns the shared server each time and resets the event bus and click
        // debouncer before each test.
        server = TestServer.start();
    }

    /** A card the server holds for the user, as the application's card step leaves it. */
    public static Store.BankCard card(StubServer server, String phone, String id, String type, String number) {
        // The phone must already be in usersByPhone, as it is after TestServer.login. An unknown
        // phone throws NullPointerException here.
        Store.BankCard c = new Store.BankCard();
        c.id = id;
        c.uid = server.store.usersByPhone.get(phone).uid;
        c.cardType = type;
        c.cardNumber = number;
        c.bankName = "招商银行";
        // The put runs under the store's monitor, because the server answers requests on other
        // threads.
        synchronized (server.store) {
            server.store.bankCards.put(id, c);
        }
        return c;
    }

    @Test
    public void myCardsAreListedAndAnAddedCardAppears() {
        TestServer.login("13800009001");
        // The card is seeded after the login, because card() needs the user's uid.
        card(server, "13800009001", "c9001", "D", "6225880000001111");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_my).performClick();
        // ll_my_bank_card may not exist right after the tab click, so the test pumps the looper
        // until it does.
        TestServer.waitFor("the my tab", () -> main.findViewById(R.id.ll_my_bank_card) != null);
        main.findViewById(R.id.ll_my_bank_card).performClick();
        MyBankCardListActivity list = TestServer.follow(main, MyBankCardListActivity.class);
        TestServer.waitFor("the list", () -> list.listView.getAdapter() != null);
        assertEquals("我的银行卡", list.bankcardTitle.getText().toString());
        // The row shows the bank name, the card kind for type D, and the number masked down to its
        // last four digits: 6225880000001111 becomes **** **** **** 1111.
        assertTrue(TestServer.visibleTexts(list.listView).contains("招商银行\n储蓄卡\n**** **** **** 1111"));

        assertEquals(View.VISIBLE, list.bankcardTitleRight.getVisibility());
        list.bankcardTitleRight.performClick();
        AddBankCardActivity add = TestServer.follow(list, AddBankCardActivity.class);
        CommonCardFragment form = (CommonCardFragment) add.getSupportFragmentManager().getFragments().get(0);
        form.commonCardName.setText("张三");
        form.commonCardNumber.setText("6222020200112233");
        form.commonCardPhone.setText("13900009001");
        form.commonCardNext.performClick();
        BindCardCodeActivity code = TestServer.follow(add, BindCardCodeActivity.class);
        // A disabled re-send button is taken as the sign that the code was requested.
        TestServer.waitFor("the SMS code", () -> !code.etBankCodeReget.isEnabled());
        code.etBankCode.setText(server.lastSmsCode("13900009001"));
        code.btBankCodeNext.performClick();
        // The binding is complete once the code screen is finishing and the refreshed list holds
        // the old card plus the new one.
        TestServer.waitFor("the binding", () -> code.isFinishing() && list.listView.getCount() == 2);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Takes the last key in iteration order as the new card, which holds only if bankCards
        // keeps insertion order.
        Store.BankCard stored = server.store.bankCards.get(server.store.bankCards.keySet().toArray()[server.store.bankCards.size() - 1]);
        assertEquals("6222020200112233", stored.cardNumber);
        // The new card belongs to the logged-in user, not to the phone typed on the form
        // (13900009001).
        assertEquals(server.store.usersByPhone.get("13800009001").uid, stored.uid);
        assertTrue(TestServer.visibleTexts(list.listView).contains("**** **** **** 2233"));

        // Tapping the first row, c9001, opens a confirmation dialog, and its positive button sends
        // the deletion.
        list.listView.performItemClick(list.listView.getChildAt(0), 0, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestServer.waitFor("the deletion", () -> list.listView.getCount() == 1);
        assertFalse(server.store.bankCards.containsKey("c9001"));
        assertFalse(TestServer.visibleTexts(list.listView).contains("1111"));
    }

    @Test
    public void chooseModeListsTheCardsOfTheAskedTypeAndReturnsTheTappedOne() {
        TestServer.login("13800009002");
        card(server, "13800009002", "c9002", "D", "6225880000002222");
        card(server, "13800009002", "c9003", "C", "4392250000003333");
        // In choose_card mode with cardType credit, only type C cards are kept. Of c9002 (D) and
        // c9003 (C), one row remains.
        Intent intent = new Intent().putExtra("type", "choose_card").putExtra("cardType", "credit");
        MyBankCardListActivity list = Robolectric.buildActivity(MyBankCardListActivity.class, intent).setup().get();
        TestServer.waitFor("the list", () -> list.listView.getAdapter() != null);
        assertEquals(1, list.listView.getCount());

        ListView view = list.listView;
        view.performItemClick(view.getChildAt(0), 0, 0);
        assertTrue(list.isFinishing());
        // The tapped card comes back with result code 8888 and the extras bankcard_num and
        // bankcard_type.
        assertEquals(8888, shadowOf(list).getResultCode());
        assertEquals("4392250000003333", shadowOf(list).getResultIntent().getStringExtra("bankcard_num"));
        assertEquals("C", shadowOf(list).getResultIntent().getStringExtra("bankcard_type"));
    }

    /** The choose list's row that last drew the add-card row, recycled for a card, shows the card's check mark. */
    @Test
    public void aRecycledAddRowShowsTheCardsCheckMark() {
        // The second entity is left empty, so the adapter draws it as the add-card row.
        BindCardListEntity card = new BindCardListEntity();
        card.bankName = "招商银行";
        card.bankCardNumber = "1111";
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        BindCardListAdapter adapter = new BindCardListAdapter(parent.getContext(), asList(card, new BindCardListEntity()), 0);
        // Position 1 is drawn first, hiding the check mark. That row is then passed back as
        // convertView for position 0, which must show the mark again.
        View row = adapter.getView(1, null, parent);
        assertEquals(View.GONE, row.findViewById(R.id.iv_bind_card_list_item_check).getVisibility());
        adapter.getView(0, row, parent);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_bind_card_list_item_check).getVisibility());
    }
}
