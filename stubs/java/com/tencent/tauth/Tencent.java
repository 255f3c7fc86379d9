/*
 * Stand-in for the Tencent QQ Connect SDK (not served by any registry). There is no QQ app to
 * sign in with, so login() signs in the one QQ account of this device at once: its openid is
 * drawn once and kept in the SharedPreferences file "qq_standin", so the same user comes back on
 * every later login. The answer reaches the listener on the main thread through
 * handleResultData, as the real SDK's result does, as the login JSON {"ret":0,"openid":...}.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private static final String KEY_RESPONSE = "key_response";
    /**
     * appId and context are ignored here; the real SDK binds the instance to that app id.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("qq_standin", Context.MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("openid", openid).apply();
        }
        Intent data = new Intent();
        try {
            // Only ret and openid here; the real login JSON also carries access_token and
            // expires_in.
            data.putExtra(KEY_RESPONSE, new JSONObject().put("ret", 0).put("openid", openid).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> handleResultData(data, listener));
        return 0;
    }

    /**
     * Hands a login result Intent to the listener: onComplete with the JSON, onCancel without one.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return false;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "登录结果解析失败", response));
        }
        return true;
    }
}
