package com.dalvetor.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ID-card and phone checks that the login, authentication and pay-password screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class IdAndPhoneCheckTest {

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
