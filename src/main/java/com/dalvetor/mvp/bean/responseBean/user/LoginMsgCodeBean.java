/*
 * Parsed reply with no setters. Keep getData().getMtId() and pass it unchanged to setMtId of the
 * request that sends the code back.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * Reply to an SMS code request: mtId identifies the code sent, and is sent back with it.
 */
public class LoginMsgCodeBean extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String mtId;

        public String getMtId() {
            return mtId;
        }
    }
}
