/*
 * Returns the string produced by FMAgent.onEvent(), logging it first through LogUtils.
 */
package com.dalvetor.utils;

import cn.fraudmetrix.android.FMAgent;

public class BlackBoxUtil {
    public static String getBlackBox() {
        String blackBox = FMAgent.onEvent();
        LogUtils.e("blackBox == " + blackBox);
        return blackBox;
    }
}
