package com.dalvetor.ui.widget.datepicker;

import com.dalvetor.utils.IDCardValidateUtil;
import com.dalvetor.utils.PhoneNumUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J15: the rules under the public parts: the calendar's day grid, the ID-card and phone checks. */
@RunWith(RobolectricTestRunner.class)
public class CalendarBizTest {

    @Test
    public void daysFillTheGridRowByRowAndTheMonthIndexIsBuiltAtOnce() {
        CalendarBiz biz = new CalendarBiz(3, 2015, 11);
        String[][] december = biz.getGregorianCreated().get(3);
        assertArrayEquals(new String[]{"1", "2", "3", "4", "5", "6", "7"}, december[0]);
        assertEquals("31", december[4][2]);
        assertNull(december[4][3]);
        assertNull(december[5][0]);
        assertNull(biz.buildGregorian(2015, 1)[4][0]); // February 2015: four rows
        assertEquals("29", biz.buildGregorian(2016, 1)[4][0]); // leap year
    }

    @Test
    public void idCardAndPhoneChecks() {
        IDCardValidateUtil id = new IDCardValidateUtil();
        assertTrue(id.verify("11010519491231002X"));
        assertTrue(id.verify("110 105 19491231 002x"));
        assertTrue(id.verify("110105491231002"));
        assertFalse(id.verify("110105194912310021")); // check digit
        assertFalse(id.verify("990105194912310028")); // province
        assertFalse(id.verify("110105194902300023")); // 30 February
        assertFalse(id.verify("110105209912310021")); // born in the future
        assertFalse(id.verify("1101051949123100"));
        assertTrue(PhoneNumUtils.isPhoneFormatRight("15800000000"));
        assertFalse(PhoneNumUtils.isPhoneFormatRight("12800000000"));
        assertFalse(PhoneNumUtils.isPhoneFormatRight("1580000000"));
    }
}
