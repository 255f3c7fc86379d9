/*
 * Stand-in for the WeChat SDK (legacy libammsdk, not served by any registry): WeChat's answer,
 * handed to IWXAPIEventHandler.onResp. openId is the signed-in WeChat user.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String openId;

    /**
     * Only ERR_OK in this stub; the real ErrCode also names failures such as a cancelled or denied
     * request.
     */
    public interface ErrCode {
        int ERR_OK = 0;
    }
}
