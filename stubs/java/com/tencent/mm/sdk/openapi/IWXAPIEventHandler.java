/*
 * Stand-in for the WeChat SDK (legacy libammsdk, not served by any registry): what
 * IWXAPI.handleIntent calls in the app's wxapi.WXEntryActivity.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
