/*
 * Finishes the activity when click is called twice within 2000 ms of elapsed time; otherwise it
 * records the time and shows a toast.
 */
package com.dalvetor.support;

import android.app.Activity;
import android.os.SystemClock;

import com.dalvetor.utils.UIUtils;

/**
 * 2 秒内按两次返回键退出
 */
public class DoubleClickExister {
    private static final long INTERVAL = 2000;
    /**
     * Starting at -2000 makes the first click's gap at least 2000, so the first click never exits.
     */
    private long lastClickTime = -INTERVAL;

    public void click(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            activity.finish();
        } else {
            lastClickTime = now;
            UIUtils.showToastCommon(activity, "再按一次退出程序");
        }
    }
}
