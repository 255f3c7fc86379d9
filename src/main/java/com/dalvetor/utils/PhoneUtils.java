/*
 * Reads device details for the app: a device identifier, OS release, model, brand and network
 * operator name. The identifier is looked up in preferences first, then from TelephonyManager, and
 * is generated last.
 */
package com.dalvetor.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class PhoneUtils {
    /**
     * 获取手机IMEI号
     *
     * @param context 环境
     * @return IMEI号
     */
    public static String getImeiNum(Context context) {
        String deviceid = PreferencesUtils.getString(context, "DeviceID", null);
        if (deviceid == null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only a generated id is saved under DeviceID; an id from TelephonyManager is not
            // stored, so later calls query it again.
            deviceid = tm.getDeviceId();
            // 取不到设备号时，用时间戳加随机数生成并保存
            if (TextUtils.isEmpty(deviceid)) {
                final long mTimeStamp = System.currentTimeMillis();
                // The random part runs from 0 to 99999999 without zero padding, so the length of
                // the id varies.
                final String mRandomNum = String.valueOf((int) (Math.random() * 1E08));
                deviceid = mTimeStamp + mRandomNum;
                PreferencesUtils.putString(context, "DeviceID", deviceid);
            }
            LogUtils.e("IMEI----" + deviceid);
        }
        return deviceid;
    }

    /**
     * 获取手机操作系统版本号
     *
     * @return 操作系统 + 版本号
     */
    public static String getOSVersion() {
        // Prefixes the release string, so release 9 gives "Android_OS 9".
        return "Android_OS " + Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取网络运营商名称
     *
     * @return 网络运营商名称
     */
    public static String getNetworkType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getNetworkOperatorName();
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌 如 MI、samsung
     */
    public static String getBrand() {
        return Build.BRAND;
    }


}
