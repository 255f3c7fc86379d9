/*
 * Parsed reply with one flag. Compare qqIsBound as the string "0", and guard getData() against
 * null, since the parser leaves data null when it is absent.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * qqIsBound "0" when a user has this QQ openid bound (direct login), otherwise a phone must be bound first.
 */
public class CheckQQResult extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String qqIsBound;

        public String getQqIsBound() {
            return qqIsBound;
        }
    }
}
