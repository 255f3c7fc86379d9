/*
 * Static accessors over one private SharedPreferences file that holds the gesture pattern, the
 * remaining try count and a need-login flag. Every method reopens the file by name. Writes use
 * apply, which updates the in-memory values at once and saves to disk in the background.
 */
package com.dalvetor.support.dataWarpper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 手势密码信息（SharedPreferences 文件 lock_data）
 */
public class LockerDataWarpper {
    private static final String PREFERENCE_NAME = "lock_data";
    private static final String KEY_LOCK = "lock_pattern";
    private static final String KEY_WRONG_COUNT = "lock_wrong_count";
    private static final String KEY_NEED_LOGIN = "need_login";
    /** 手势密码可尝试的次数 */
    public static final int MAX_TRY_COUNT = 5;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存手势密码（LockPatternView.patternToString 的结果）；null 表示清除
     */
    public static void saveLock(Context context, String lock) {
        if (lock == null) {
            // Removing the key, rather than storing a value, makes getLock return null and
            // hasSetLock false.
            prefs(context).edit().remove(KEY_LOCK).apply();
        } else {
            prefs(context).edit().putString(KEY_LOCK, lock).apply();
        }
    }

    public static String getLock(Context context) {
        return prefs(context).getString(KEY_LOCK, null);
    }

    public static boolean hasSetLock(Context context) {
        // Both a missing key and an empty string count as no pattern.
        return !TextUtils.isEmpty(getLock(context));
    }

    /**
     * 剩余可尝试次数，默认 5
     */
    public static int getLockWrongCount(Context context) {
        // Falls back to MAX_TRY_COUNT until a count is stored, so a fresh install allows 5 tries.
        return prefs(context).getInt(KEY_WRONG_COUNT, MAX_TRY_COUNT);
    }

    public static void setLockWrongCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_WRONG_COUNT, count).apply();
    }

    public static void changeNeedLogin(Context context, boolean needLogin) {
        prefs(context).edit().putBoolean(KEY_NEED_LOGIN, needLogin).apply();
    }

    public static boolean isNeedLogin(Context context) {
        return prefs(context).getBoolean(KEY_NEED_LOGIN, false);
    }
}
