/*
 * Robolectric test of ChooseExclusiveActivity, started with merchant 100001's mbid. It waits for
 * the staff list to load from the stub server and checks its count and the text of row 1. It then
 * clicks that row and checks that the screen finishes with result code 4444 and returns the
 * position, name, phone and mbpid of the picked staff member from the Store.
 */
package com.dalvetor.ui.product.fenbafen;

import android.content.Intent;

import com.dalvetor.TestServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service-staff picker of J7: the merchant's staff from the server, the pick returned with 4444. */
@RunWith(RobolectricTestRunner.class)
public class ChooseExclusiveTest {

    @Test
    public void listsTheMerchantsStaffAndReturnsThePick() throws Exception {
        // The server is started inside the test, since this class has no setUp.
        StubServer server = TestServer.start();
        Store.Merchant merchant = server.store.merchant("100001");
        ChooseExclusiveActivity activity = Robolectric.buildActivity(ChooseExclusiveActivity.class,
                new Intent().putExtra("merchant_mbid", "100001")).setup().get();
        // The adapter is set only once the server's answer arrives, so its presence marks the list
        // as loaded.
        TestServer.waitFor("the staff", () -> activity.listView.getAdapter() != null);
        assertEquals(merchant.staff.size(), activity.listView.getAdapter().getCount());
        String row = TestServer.visibleTexts(activity.listView.getAdapter().getView(1, null, activity.listView));
        // Row 1 must start with the second staff member's name and contain 8002.
        assertTrue(row, row.startsWith(merchant.staff.get(1).name) && row.contains("8002"));

        // The same getView row is passed to performItemClick, so position 1 is the one returned.
        activity.listView.performItemClick(activity.listView.getAdapter().getView(1, null, activity.listView), 1, 1);
        assertEquals(4444, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        Store.Staff picked = merchant.staff.get(1);
        assertEquals(1, result.getIntExtra("selectedPosition", -1));
        // Name, phone and mbpid are concatenated in order, so all three extras must match the
        // picked Store.Staff.
        assertEquals(picked.name + picked.telphone + picked.mbpid,
                result.getStringExtra("name") + result.getStringExtra("phone") + result.getStringExtra("mbpid"));
        assertTrue(activity.isFinishing());
    }
}
