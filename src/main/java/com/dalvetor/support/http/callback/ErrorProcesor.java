/*
 * Reports a failed request: every failure is logged, and while the screen is live a toast appears,
 * with the connection message for an IOException and the parse message for any other exception.
 */
package com.dalvetor.support.http.callback;

import android.content.Context;

import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

import java.io.IOException;

/**
 * Tells the user about network and parse failures with a toast. After onDestory (the screen is
 * gone) failures are only logged; onCreate makes it show them again.
 */
public class ErrorProcesor {
    private final Context context;
    /**
     * Starts false, so toasts show from construction until onDestory; a null context also
     * suppresses them.
     */
    private boolean destroyed;

    public ErrorProcesor(Context context) {
        this.context = context;
    }

    public void onCreate() {
        destroyed = false;
    }

    public void onDestory() {
        destroyed = true;
    }

    public void onError(Exception e) {
        LogUtils.e("request failed: " + e);
        if (!destroyed && context != null) {
            UIUtils.showToastCommon(context, e instanceof IOException ? "网络连接失败，请检查网络" : "数据解析失败，请稍后重试");
        }
    }
}
