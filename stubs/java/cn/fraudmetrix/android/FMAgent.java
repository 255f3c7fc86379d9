/*
 * Stand-in for the Tongdun (fraudmetrix) device-fingerprint SDK (not served by any registry).
 * The real onEvent() returns the "blackBox" fingerprint collected after FMAgent.init(...); the
 * app never calls init, so, like the real SDK in that state, this returns an empty blackBox.
 */
package cn.fraudmetrix.android;

public class FMAgent {
    public static String onEvent() {
        return "";
    }
}
