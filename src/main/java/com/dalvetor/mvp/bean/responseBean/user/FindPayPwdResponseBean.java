/*
 * Parsed reply with no setters. Read the key as getData().getRandomKey(), checking getData() for
 * null first, and pass it unchanged to ResetPayPwdRequestBean.setRandomKey.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * randomKey: the one-time key that lets ResetPayPwd set a new pay password.
 */
public class FindPayPwdResponseBean extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String randomKey;

        public String getRandomKey() {
            return randomKey;
        }
    }
}
