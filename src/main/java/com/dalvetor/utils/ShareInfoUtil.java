/*
 * Declares an empty class with no fields or methods.
 */
package com.dalvetor.utils;

public class ShareInfoUtil {
}
