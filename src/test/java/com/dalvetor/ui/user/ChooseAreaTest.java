/*
 * Tests the three-column area picker: provinces, then cities, then areas, loaded from the
 * StubServer. setUp waits for the provinces and checks them against the server's store. pick taps
 * a row and waits for the next column, tapping again while that column comes back empty. The tests
 * check the names and codes returned with result code 6666, filtering by parent as picks change,
 * sideways scrolling of the columns, and a ChooseAreaView fed provinces in code.
 */
package com.dalvetor.ui.user;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.mvp.bean.responseBean.AreaBean.AreaResponseBean;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.ui.widget.ChooseAreaView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The area picker of J7: province, city and area from the server, returned with 6666. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAreaTest {
    private StubServer server;
    private ChooseAreaActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        activity = Robolectric.buildActivity(ChooseAreaActivity.class).setup().get();
        // The provinces arrive asynchronously. Once they do, they must match every PROVINCE entry
        // in the store, in the same order.
        TestServer.waitFor("the provinces", () -> list(activity, 1).getAdapter().getCount() > 0);
        assertEquals(names(server.store.areas.get("PROVINCE"), null), shown(activity, 1));
    }

    /**
     * Levels 1 and 2 map to their own lists. Any other level maps to the third list.
     */
    public static ListView list(ChooseAreaActivity activity, int level) {
        return (ListView) activity.findViewById(level == 1 ? R.id.list_area_1 : level == 2 ? R.id.list_area_2 : R.id.list_area_3);
    }

    /**
     * Taps the named row until the next column fills, as the later levels may still be on their way.
     * A tap is made again only once the column that the last one filtered has landed, and landed
     * empty: the view filters off the main thread and posts the filtered column back later.
     */
    public static void pick(ChooseAreaActivity activity, int level, String name) {
        ListView list = list(activity, level);
        TestServer.waitFor(name, () -> shown(activity, level).contains(name));
        int position = shown(activity, level).indexOf(name);
        // A one-element array, so the observer can set the flag from its callback.
        boolean[] landed = {false};
        // Level 3 has no next column to watch.
        if (level < 3) {
            list(activity, level + 1).getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    landed[0] = true;
                }
            });
        }
        do {
            // The row view comes from the adapter rather than the list's children, since the row
            // may not be laid out yet.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            landed[0] = false; // the tap itself redraws the columns; the filtered one is posted later
            TestServer.waitFor("the column after " + name, () -> level == 3 || landed[0]);
        } while (level < 3 && list(activity, level + 1).getAdapter().getCount() == 0);
    }

    /**
     * The item names the adapter currently holds at that level, in order.
     */
    private static List<String> shown(ChooseAreaActivity activity, int level) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(activity, level).getAdapter().getCount(); i++) {
            names.add(((AreaResponseBean.DataEntity) list(activity, level).getAdapter().getItem(i)).getItemName());
        }
        return names;
    }

    /**
     * A null parent selects every entry. Otherwise only entries whose parentItemNo equals parent
     * are kept.
     */
    private static List<String> names(List<Store.Area> areas, String parent) {
        List<String> names = new ArrayList<>();
        for (Store.Area a : areas) {
            if (parent == null || parent.equals(a.parentItemNo)) {
                names.add(a.itemName);
            }
        }
        return names;
    }

    @Test
    public void pickingProvinceCityAreaReturnsNamesAndCodes() {
        pick(activity, 1, "广东省");
        pick(activity, 2, "深圳市");
        pick(activity, 3, "南山区");
        TestServer.waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_area_result_ok).performClick();

        // The picker reports its choice with result code 6666.
        assertEquals(6666, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The six extras are joined into one string, so a single assertion shows all names and
        // codes together.
        assertEquals("广东省 深圳市 南山区 440000 440300 440305", result.getStringExtra("province") + " " + result.getStringExtra("city") + " "
                + result.getStringExtra("area") + " " + result.getStringExtra("provinceCode") + " "
                + result.getStringExtra("cityCode") + " " + result.getStringExtra("areaCode"));
    }

    @Test
    public void citiesAndAreasAreFilteredByTheirParent() {
        pick(activity, 1, "广东省");
        assertEquals(names(server.store.areas.get("CITY"), "440000"), shown(activity, 2));
        pick(activity, 2, "广州市");
        assertEquals(names(server.store.areas.get("AREA"), "440100"), shown(activity, 3));
        pick(activity, 1, "浙江省");
        // Picking another province clears the area column at once, before the new cities arrive.
        assertEquals(0, list(activity, 3).getAdapter().getCount()); // no area of Guangzhou stays to be tapped
        TestServer.waitFor("Zhejiang's cities", () -> shown(activity, 2).equals(names(server.store.areas.get("CITY"), "330000")));
        pick(activity, 2, "宁波市");
        TestServer.waitFor("Ningbo's areas", () -> shown(activity, 3).equals(names(server.store.areas.get("AREA"), "330200")));
    }

    @Test
    public void theColumnsScrollSidewaysUnderAFinger() {
        View scroll = activity.findViewById(R.id.hsl_scroll_view);
        // One finger drags left from x = 600 to x = 300 at y = 300, which should scroll the
        // columns so that scrollX becomes positive.
        for (int[] at : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, at[0], at[1], 300, 0));
        }
        assertTrue(scroll.getScrollX() > 0);
    }

    @Test
    public void aPickerBuiltInCodeShowsItsProvinces() {
        // Builds a standalone picker view and gives it the provinces already loaded by the
        // activity.
        ChooseAreaView view = new ChooseAreaView(activity);
        List<AreaResponseBean.DataEntity> provinces = new ArrayList<>();
        for (int i = 0; i < list(activity, 1).getAdapter().getCount(); i++) {
            provinces.add((AreaResponseBean.DataEntity) list(activity, 1).getAdapter().getItem(i));
        }
        view.setProvinceList(provinces);
        TestServer.waitFor("the provinces", () -> ((ListView) view.findViewById(R.id.list_area_1)).getCount() == provinces.size());
    }
}
