/*
 * Resolves the app's distribution channel from the UMENG_CHANNEL meta-data entry in the manifest
 * and maps that channel name to a fixed numeric code string. getAmId calls getChannel on every
 * use, so each lookup goes through the package manager again.
 */
package com.dalvetor.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtil {

    /**
     * 根据友盟在androidManifest文件中的判定来返回channel的值，目前 我们有的渠道是：
     * wandoujia、baidu、qq、xiaomi、huawei、anzhi、lianxiang、meizu、shouji91、yingyonghui、anzhuo、store360
     * @param context
     * @return
     */
    public static String getChannel(Context context)  {
        // "qq" is kept if the package lookup throws, including when the manifest has no meta-data
        // at all (a null metaData is dereferenced inside the try), and when it has no channel key.
        String channel = "qq";
        ApplicationInfo appInfo;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Bundle.getString with a default also returns "qq" when the key maps to null, so the
            // result is never null and the equals calls in getAmId never meet null.
            channel = appInfo.metaData
                    .getString("UMENG_CHANNEL", channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    public static String getAmId(Context context) {
        String channel = ChannelUtil.getChannel(context);
        // Starts at 1090, so a channel name not in the list gets the same code as qq; for example
        // huawei gives 1100 and an unknown name gives 1090.
        String result = "1090";
        if (channel.equals("store360")) {
            result = "1089";
        } else if (channel.equals("qq")) {
            result = "1090";
        } else if (channel.equals("baidu")) {
            result = "1091";
        } else if (channel.equals("xiaomi")) {
            result = "1092";
        } else if (channel.equals("wandoujia")) {
            result = "1093";
        } else if (channel.equals("shouji91")) {
            result = "1094";
        } else if (channel.equals("anzhuo")) {
            result = "1095";
        } else if (channel.equals("anzhi")) {
            result = "1096";
        } else if (channel.equals("yingyonghui")) {
            result = "1097";
        } else if (channel.equals("lianxiang")) {
            result = "1098";
        } else if (channel.equals("meizu")) {
            result = "1099";
        } else if (channel.equals("huawei")) {
            result = "1100";
        }
        return result;
    }
}
