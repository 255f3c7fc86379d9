/*
 * Reads and writes strings and ints in one private SharedPreferences file, which prefs(context)
 * opens again on every call. SharedPreferencesHelper reads ints from this same file.
 */
package com.dalvetor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用通用的 SharedPreferences（文件 dalvetor_prefs）
 */
public class PreferencesUtils {
    private static final String PREFERENCE_NAME = "dalvetor_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() queues the disk write in the background, while the in-memory value is visible to
        // the next getString at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key yields null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }
}
