/*
 * Parsed reply carrying one id, read as getData().getApplyId(). Check getData() for null first,
 * because data stays null when the reply omits it.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * applyId of the application just created.
 */
public class StartApplyResultBean extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String applyId;

        public String getApplyId() {
            return applyId;
        }
    }
}
