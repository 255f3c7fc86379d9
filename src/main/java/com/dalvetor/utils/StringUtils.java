/*
 * Tests whether a string is null or holds only whitespace.
 */
package com.dalvetor.utils;

public class StringUtils {
    /**
     * null、"" 或只含空白时为 true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
