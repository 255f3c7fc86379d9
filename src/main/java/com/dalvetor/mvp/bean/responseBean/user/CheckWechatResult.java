/*
 * Parsed reply with one flag. Compare weixinIsBound as the string "0", and guard getData() against
 * null, since the parser leaves data null when the field is absent.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * weixinIsBound "0" when a user has this WeChat openid bound (direct login), otherwise a phone must be bound first.
 */
public class CheckWechatResult extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String weixinIsBound;

        public String getWeixinIsBound() {
            return weixinIsBound;
        }
    }
}
