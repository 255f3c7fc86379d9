/*
 * Resolves the server base address from a JVM system property, falling back to a fixed default.
 */
package com.dalvetor.constant;

/**
 * The one place the server's base address is read. Every repository, the upload URL and the
 * fileserver/ URLs build on it. Set the system property dalvetor.server to point the app at
 * another server.
 */
public class ServerConfig {

    /**
     * @return the base address, always ending with "/", e.g. http://203.0.113.10:84/
     */
    public static String getServer() {
        // The property is read on every call and never cached, so setting it later changes later
        // results.
        String server = System.getProperty("dalvetor.server", "http://203.0.113.10:84/");
        // Adds a slash only when one is missing: a value ending in ":84" gets "/" appended, and
        // one already ending in "/" is returned unchanged.
        return server.endsWith("/") ? server : server + "/";
    }
}
