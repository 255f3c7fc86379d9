/*
 * Reports whether the user is logged in by reading the stored login flag, which is false when
 * never set.
 */
package com.dalvetor.support.helper;

import android.content.Context;

import com.dalvetor.support.dataWarpper.LoginDataWarpper;

public class LoginChecker {
    public static boolean hasLogined(Context context) {
        return LoginDataWarpper.getLoginStatus(context);
    }
}
