/*
 * Receives the WeChat SDK's callback intents. onCreate and onNewIntent pass each intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. Both callbacks close the
 * screen, so it never stays on top. onResp stores the openid and posts WechatLoginCheckSuccess on
 * the default EventBus only for a success that carries a non-empty openid.
 */
package com.dalvetor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.WechatLoginCheckSuccess;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * WeChat calls back here (the SDK's fixed <package>.wxapi.WXEntryActivity) after the sign-in that
 * LoginCommonActivity asked for. A granted sign-in stores the user's openid and tells
 * LoginCommonActivity, which checks it against the server; either way this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent reuses this api object, and onCreate always sets it before any new intent
        // can arrive.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // If the intent is not a WeChat callback, no callback will follow, so the activity closes
        // itself straight away.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A success without an openid is treated like a failure: nothing is stored or posted, and
        // the screen just closes.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp.openId != null && resp.openId.length() > 0) {
            // The openid is saved before the event is posted, so a subscriber that reads the
            // stored openid finds it already there.
            LoginDataWarpper.setOpenId(this, resp.openId);
            EventBus.getDefault().post(new WechatLoginCheckSuccess());
        }
        finish();
    }
}
