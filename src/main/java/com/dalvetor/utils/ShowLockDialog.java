/*
 * Shows a confirm dialog asking the user to set a gesture password; pressing the positive button
 * opens LockSetupActivity from the given context.
 */
package com.dalvetor.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.ui.gesture.LockSetupActivity;

public class ShowLockDialog {
    /****
     * 展示为用户设置手势密码的dialog
     * @param context 用户的前一个界面
     */
    public static void showLockDialog(final Context context) {
        new MaterialDialog.Builder(context).title("提示")
                .content("为了您的账户安全,请尽快设置手势密码")
                .contentColorRes(R.color.textColor)
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(Color.parseColor("#e4514f"))
                .negativeColor(Color.parseColor("#ffffff"))
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        Intent intent = new Intent(context, LockSetupActivity.class);
                        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be
                        // an Activity.
                        context.startActivity(intent);
                        // The base handler is called after starting the activity, which keeps the
                        // library's default positive-button behaviour.
                        super.onPositive(dialog);
                    }
                })
                .show();


    }

}
