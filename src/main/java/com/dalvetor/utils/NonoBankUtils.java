/*
 * Collects account helpers: replacing the current screen with a new activity in a fresh task,
 * format checks for login password, payment password, phone number and identity card number, and a
 * static session id.
 */
package com.dalvetor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NonoBankUtils {
    /**
     * Public and static, so any code may assign it; getSessionId returns it as is, null until set.
     */
    public static String sessionId;
    private static Dialog mProgressDialog;


    public NonoBankUtils() {
    }

    /**
     * 开启一个新的Activity（清空原任务栈）并销毁原来的Activity
     *
     * @param oldActivity 原来的Activity
     * @param newclass    需要打开的新的Activity
     */
    public static void startNewAndFinishOld(Activity oldActivity, Class newclass) {
        Intent intent = new Intent(oldActivity, newclass);
        // NEW_TASK with CLEAR_TASK starts the target in a new task after clearing the whole
        // existing one, so Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        oldActivity.startActivity(intent);
        oldActivity.finish();
    }

    /***
     * @return 判断密码是否合理
     */
    public static boolean isPswFormatRight(String psw) {
        // Needs 6 to 16 letters or digits with at least one of each: abc123 passes, while 123456
        // and abc_12 fail.
        Pattern p = Pattern.compile("^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,16}$", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(psw);
        return m.matches();
    }

    /**
     * @return 判断支付密码是否合理
     */
    public static boolean isPayPswFormatRight(String psw) {
        if (TextUtils.isEmpty(psw)) {
            return false;
        }
        // Any six characters pass, digits or not.
        if (psw.length() != 6) {
            return false;
        }
        return true;

    }

    /**
     * @param phone 手机号
     * @return 判断手机号是否合理
     */
    public static boolean isPhoneFormatRight(String phone) {
        // A 1 followed by ten digits, 11 in all, and matches() requires the whole string:
        // 13812345678 passes.
        Pattern p = Pattern.compile("^1[0-9]{10}", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(phone);
        return m.matches();
    }


    /**
     * @return 判断身份证是否合理
     */
    public static boolean isIdCardFormatRight(String idCard) {

        if (!TextUtils.isEmpty(idCard)) {
            // The length picks the case, and both cases use the same pattern: 15 digits, or 17
            // digits followed by a digit or X/x.
            switch (idCard.length()) {
                case 15:

                    Pattern p = Pattern.compile("^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$", Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(idCard);
                    return m.matches();
                case 18:

                    Pattern p1 = Pattern.compile("^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$", Pattern.CASE_INSENSITIVE);
                    Matcher m1 = p1.matcher(idCard);
                    return m1.matches();
                default:
                    return false;
            }

        } else {
            return false;
        }

    }

    /**
     * 获取sessionId的值
     *
     * @return
     */
    public static String getSessionId() {
        return sessionId;
    }

    /**
     * 登录南南宝
     *
     * @param context
     */
    public static void login(Context context) {

    }

}
