/*
 * Builds a new formatter per call, so concurrent callers share no SimpleDateFormat state.
 */
package com.dalvetor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtilsPro {
    /**
     * 当前时间，如 2016-05-20 09:30:00
     */
    public static String getCurrDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
