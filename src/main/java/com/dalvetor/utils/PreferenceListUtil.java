/*
 * Saves a list of user-operation beans as one JSON string under a preference key via GsonUtils,
 * and getInfo returns that stored text without parsing it.
 */
package com.dalvetor.utils;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserOperateRequestBean;

import java.util.List;

public class PreferenceListUtil {

    public static void saveInfo(Context context, String key, List<UserOperateRequestBean.UserOperateBean> historyList) {
        String historyStr = GsonUtils.beanTojson(historyList);
        PreferencesUtils.putString(context, key, historyStr);
    }

    public static String getInfo(Context context, String key) {
        return PreferencesUtils.getString(context, key);
    }
}
