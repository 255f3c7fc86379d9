/*
 * Passes just the view on to CommonUtil.hideSoftKeyboard, which does the hiding.
 */
package com.dalvetor.utils;

import android.app.Activity;
import android.view.View;

public class HideKeyboardUtil {
    /**
     * 用 view 所在窗口收起软键盘（view 可能在对话框里，不用 activity 的焦点）
     */
    public static void hide(Activity activity, View view) {
        CommonUtil.hideSoftKeyboard(view);
    }
}
