/*
 * Static accessors over the private login_data SharedPreferences file. It holds the uid, the
 * phone, a login flag, the whole login reply as JSON, the SMS ticket, an SMS send count, the
 * shared openid and a hide-salary flag. Each call reopens the file by name, and every write uses
 * apply, so reads in the same process see the new value at once while the disk write finishes
 * later. String getters default to null, booleans to false and the count to 0.
 */
package com.dalvetor.support.dataWarpper;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvetor.mvp.bean.responseBean.user.LoginSuccessBean;
import com.dalvetor.utils.GsonUtils;

/**
 * 登录信息（SharedPreferences 文件 login_data）
 */
public class LoginDataWarpper {
    private static final String PREFERENCE_NAME = "login_data";
    private static final String KEY_UID = "uid";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_LOGIN_STATUS = "login_status";
    private static final String KEY_LOGIN_BEAN = "login_bean";
    private static final String KEY_MT_ID = "mt_id";
    private static final String KEY_MSG_COUNT = "msg_count";
    private static final String KEY_OPEN_ID = "open_id";
    private static final String KEY_HIDE_SALARY = "hide_salary";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getuId(Context context) {
        return prefs(context).getString(KEY_UID, null);
    }

    public static void setuId(Context context, String uid) {
        // Passing null to putString has the same effect as removing the key, so getuId then
        // returns null.
        prefs(context).edit().putString(KEY_UID, uid).apply();
    }

    public static String getUserPhone(Context context) {
        return prefs(context).getString(KEY_USER_PHONE, null);
    }

    public static void setUserPhone(Context context, String phone) {
        prefs(context).edit().putString(KEY_USER_PHONE, phone).apply();
    }

    /**
     * Only this flag decides logged-in state for LoginChecker. It is not tied to whether a uid or
     * a login bean is stored.
     */
    public static boolean getLoginStatus(Context context) {
        return prefs(context).getBoolean(KEY_LOGIN_STATUS, false);
    }

    public static void setLoginStatus(Context context, boolean login) {
        prefs(context).edit().putBoolean(KEY_LOGIN_STATUS, login).apply();
    }

    /**
     * 保存整个登录返回结果（JSON）
     */
    public static void updateLoginInfo(Context context, LoginSuccessBean bean) {
        // Serialised with GsonUtils.beanTojson; getLoginBean reverses it with jsonTobean into the
        // same class.
        prefs(context).edit().putString(KEY_LOGIN_BEAN, GsonUtils.beanTojson(bean)).apply();
    }

    /**
     * 未登录过时为 null
     */
    public static LoginSuccessBean getLoginBean(Context context) {
        String json = prefs(context).getString(KEY_LOGIN_BEAN, null);
        return json == null ? null : GsonUtils.jsonTobean(json, LoginSuccessBean.class);
    }

    /**
     * 清除登录返回结果、uid、手机号、短信票据和第三方 openid；登录状态由调用方设置
     */
    public static void clearLoginInfo(Context context) {
        // The SMS send count and the hide-salary flag are left in place, so they outlive this
        // clearing.
        prefs(context).edit().remove(KEY_LOGIN_BEAN).remove(KEY_UID).remove(KEY_USER_PHONE)
                .remove(KEY_MT_ID).remove(KEY_OPEN_ID).apply();
    }

    public static String getMtid(Context context) {
        return prefs(context).getString(KEY_MT_ID, null);
    }

    public static void setMtid(Context context, String mtId) {
        prefs(context).edit().putString(KEY_MT_ID, mtId).apply();
    }

    /**
     * 已成功发送的短信验证码次数
     */
    public static int getMsgCount(Context context) {
        // Zero until setMsgCount stores a value; nothing in this class increments it.
        return prefs(context).getInt(KEY_MSG_COUNT, 0);
    }

    public static void setMsgCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_MSG_COUNT, count).apply();
    }

    /**
     * QQ 和微信共用的 openid
     */
    public static String getOpenId(Context context) {
        return prefs(context).getString(KEY_OPEN_ID, null);
    }

    public static void setOpenId(Context context, String openId) {
        prefs(context).edit().putString(KEY_OPEN_ID, openId).apply();
    }

    public static boolean getIsHideSalary(Context context) {
        return prefs(context).getBoolean(KEY_HIDE_SALARY, false);
    }

    public static void setIsHideSalary(Context context, boolean hide) {
        prefs(context).edit().putBoolean(KEY_HIDE_SALARY, hide).apply();
    }
}
