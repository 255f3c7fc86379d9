/*
 * Forwards int lookups to PreferencesUtils, so they read the same dalvetor_prefs file.
 */
package com.dalvetor.utils;

import android.content.Context;

public class SharedPreferencesHelper {
    public static int getInt(Context context, String key, int defaultValue) {
        return PreferencesUtils.getInt(context, key, defaultValue);
    }
}
