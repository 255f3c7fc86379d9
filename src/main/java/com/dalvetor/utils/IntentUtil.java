/*
 * Starts activities from any Context. When the context is not an Activity, FLAG_ACTIVITY_NEW_TASK
 * is added first; the class-based overload builds an explicit Intent and hands it to the Intent
 * overload.
 */
package com.dalvetor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IntentUtil {
    /**
     * 打开页面，不关闭当前页面
     */
    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
