/*
 * Reports whether an active network exists and is connected, using ConnectivityManager; no active
 * network, or any exception thrown during the lookup, gives false.
 */
package com.dalvetor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetHelper {
    /**
     * 判断网络连接
     *
     * @param ctx
     * @return
     */
    public static boolean IsHaveInternet(final Context ctx) {
        try {

            ConnectivityManager manger = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info = manger.getActiveNetworkInfo();

            return (info != null && info.isConnected());

        } catch (Exception e) {
            return false;
        }
    }
}
