/*
 * Stand-in for the WeChat SDK (legacy libammsdk, not served by any registry). There is no WeChat
 * app, so sendReq(SendAuth.Req) signs in the one WeChat account of this device at once, as
 * WeChat does after the user agrees: it starts the app's <package>.wxapi.WXEntryActivity with the
 * answer in the Intent, and handleIntent there turns it into a SendAuth.Resp (errCode ERR_OK, a
 * fresh code, the request's state, and the user's openId) for IWXAPIEventHandler.onResp. The
 * openId is drawn once and kept in the SharedPreferences file "wechat_standin", so the same user
 * comes back on every later sign-in.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
    private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";
    private static final String EXTRA_OPEN_ID = "_wxapi_baseresp_openId";

    /**
     * appId and checkSignature are ignored here; the real factory uses them to identify the app
     * and to check the WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context);
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // Always true without registering anything, unlike the real call, which registers
            // appId with WeChat.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) {
                // Other requests, such as sharing, fail here; the real SDK passes them on to
                // WeChat.
                return false;
            }
            SharedPreferences prefs = context.getSharedPreferences("wechat_standin", Context.MODE_PRIVATE);
            String openId = prefs.getString("openid", null);
            if (openId == null) {
                openId = "wx" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("openid", openId).apply();
            }
            Intent intent = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                    .putExtra(EXTRA_CODE, UUID.randomUUID().toString().replace("-", ""))
                    .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state)
                    .putExtra(EXTRA_OPEN_ID, openId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            resp.openId = intent.getStringExtra(EXTRA_OPEN_ID);
            handler.onResp(resp);
            return true;
        }
    }
}
