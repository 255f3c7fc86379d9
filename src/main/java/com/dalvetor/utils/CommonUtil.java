/*
 * Groups view helpers: input validation that marks an EditText with an error and shakes it through
 * AnimPlayer, showing and hiding the soft keyboard via InputMethodManager, and estimating a
 * ListView's scroll offset.
 */
package com.dalvetor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.dalvetor.support.anim.AnimPlayer;
import com.dalvetor.support.anim.Techniques;

public class CommonUtil {
    /**
     * 检测 edittext 的输入是否为空
     *
     * @param editText 输入框
     * @param warn     提示内容
     * @return 是否不为空
     */
    public static boolean checkEdittextIsNotEmpty(EditText editText, String warn) {
        boolean isRight = true;
        // The text is trimmed first, so input of only spaces counts as empty and fails the check.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(warn);        // 提示
            AnimPlayer.with(Techniques.Shake).playOn(editText);     // 晃动
            isRight = false;
        }
        return isRight;
    }

    /**
     * 给 EditText 或 TextView 添加 ErrorMsg 并晃动一次
     *
     * @param et   EditText 或 TextView
     * @param warn 提示内容
     */
    public static void shakeAndWarn(TextView et, String warn) {
        et.setError(warn);
        shake(et);
    }

    public static void shake(View view) {
        AnimPlayer.with(Techniques.Shake).playOn(view);
    }

    /**
     * 密码框输入错误晃动提示
     *
     * @param et
     * @param warn
     */
    public static void shakeAndWarn(GridPasswordView et, String warn) {
        // Only the shake animation runs here; the warn text is not shown on the password view.
        AnimPlayer.with(Techniques.Shake).playOn(et);
    }

    /**
     * 显示软键盘
     */
    public static void showSoftkeyboard(final View inputView) {
        showSoftkeyboard(inputView, null);
    }

    public static void showSoftkeyboard(View inputView, ResultReceiver showResult) {
        Configuration config = inputView.getContext().getResources()
                .getConfiguration();
        //hardKeyboardHidden表示硬件是否可用
        if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            InputMethodManager imm = (InputMethodManager) inputView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            //SHOW_IMPLICIT不一定会弹出（比如有物理键盘时），但是SHOW_FORCED一定会弹出
            if (showResult != null) {
                // With a receiver, the input method reports to it whether the keyboard was shown
                // or hidden.
                imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT, showResult);
            } else {
                imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param inputView
     */
    public static void hideSoftKeyboard(final View inputView) {
        InputMethodManager imm = (InputMethodManager) inputView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the hide to
        // apply.
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }

    /**
     * 获取 ListView 滚动的距离
     *
     * @param listView
     * @return
     */
    public static int getListViewScrollY(ListView listView) {
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();
        // Treats every row as tall as the first visible child: position 3, row height 100 and top
        // -40 give 40 + 300 = 340.
        return -top + firstVisiblePosition * c.getHeight();
    }
}
