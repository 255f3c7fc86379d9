/*
 * isMarked is text, so test it with "0".equals(...). That also copes with a null value, and
 * getData() itself may be null.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * isMarked "0" when the user has not signed in today.
 */
public class CheckUserSignBean extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String isMarked;

        public String getIsMarked() {
            return isMarked;
        }
    }
}
