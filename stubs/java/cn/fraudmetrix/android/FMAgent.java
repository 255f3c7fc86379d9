/*
 * Stand-in for the Tongdun (fraudmetrix) device-fingerprint SDK (not served by any registry).
 * The real onEvent() returns the "blackBox" token of this device; the stand-in draws one token
 * per run of the app and returns it on every call.
 */
package cn.fraudmetrix.android;

import java.util.UUID;

public class FMAgent {
    private static final String BLACK_BOX = UUID.randomUUID().toString().replace("-", "");

    public static String onEvent() {
        return BLACK_BOX;
    }
}
