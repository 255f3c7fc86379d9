/*
 * isFirstLogin is text, so compare it with "Y".equals(...), which gives false for null. Check
 * getData() for null first, since a missing data field leaves it null.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * isFirstLogin "Y" when no user has the phone yet (the next screen registers), "N" otherwise.
 */
public class LoginStep1ResponseBean extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String isFirstLogin;

        public String getIsFirstLogin() {
            return isFirstLogin;
        }
    }
}
