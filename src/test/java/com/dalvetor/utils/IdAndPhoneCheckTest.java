/*
 * Checks the ID-card and phone number rules, and what the app reads at start: the channel with its
 * meta-data key removed, and the main thread and handler.
 */
package com.dalvetor.utils;

import android.app.Application;

import com.dalvetor.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ID-card and phone checks that the login, authentication and pay-password screens rest on, and what the app reads at its start. */
@RunWith(RobolectricTestRunner.class)
public class IdAndPhoneCheckTest {

    @Test
    public void idCardAndPhoneChecks() {
        IDCardValidateUtil id = new IDCardValidateUtil();
        assertTrue(id.verify("11010519491231002X"));
        // Spaces and a lowercase x are accepted, so the spaced form the authentication screen
        // shows still passes.
        assertTrue(id.verify("110 105 19491231 002x"));
        // A 15-digit number is accepted as well.
        assertTrue(id.verify("110105491231002"));
        assertFalse(id.verify("110105194912310021")); // check digit
        assertFalse(id.verify("990105194912310028")); // province
        assertFalse(id.verify("110105194902300023")); // 30 February
        assertFalse(id.verify("110105209912310021")); // born in the future
        // A 16-digit number fits neither accepted length.
        assertFalse(id.verify("1101051949123100"));
        assertTrue(PhoneNumUtils.isPhoneFormatRight("15800000000"));
        // An 11-digit number whose second digit is 2 is refused, and so is a 10-digit one.
        assertFalse(PhoneNumUtils.isPhoneFormatRight("12800000000"));
        assertFalse(PhoneNumUtils.isPhoneFormatRight("1580000000"));
    }

    /** What the app reads at its start: the channel, when the manifest's meta-data has no channel key, and the main thread. */
    @Test
    public void channelWithoutItsKeyAndMainThread() {
        Application app = RuntimeEnvironment.getApplication();
        // Removes the key from the package's meta-data, so getChannel has to answer without it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.remove("UMENG_CHANNEL");
        assertEquals("qq", ChannelUtil.getChannel(app));
        assertEquals("1090", ChannelUtil.getAmId(app));
        // Under Robolectric the test runs on the main thread, so the app's main thread is this one
        // and posting to its handler succeeds.
        assertSame(Thread.currentThread(), BaseApplication.getMainThread());
        assertTrue(BaseApplication.getMainHandler().post(() -> { }));
    }
}
