/*
 * Stand-in for the WeChat SDK (legacy libammsdk, not served by any registry): a request sent to
 * WeChat with IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
