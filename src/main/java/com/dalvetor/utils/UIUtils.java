/*
 * Shows feedback to the user: one reusable toast, a MaterialDialog with a single button, and
 * string arrays read from the application's resources.
 */
package com.dalvetor.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.BaseApplication;

public class UIUtils {
    /**
     * Holds the last toast shown. It is only touched on the main thread, because showToastCommon
     * reposts itself there before reaching this field.
     */
    private static Toast toast;

    /**
     * 短提示。只保留一个 Toast：新的出现时取消上一个。可在任意线程调用，非主线程时转到主线程显示。
     */
    public static void showToastCommon(Context context, String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToastCommon(context, msg));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The toast is built on the application context, so it does not keep the caller's activity
        // alive.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 消息对话框，只有一个"确定"按钮
     */
    public static void showDialog(Context context, String msg) {
        new MaterialDialog.Builder(context).content(msg).positiveText("确定").show();
    }

    public static String[] getStringArray(int resId) {
        // Reads through BaseApplication.getApplication(), not through a caller's context, so no
        // context parameter is needed.
        return BaseApplication.getApplication().getResources().getStringArray(resId);
    }
}
