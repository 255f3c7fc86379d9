/*
 * Reply wrapper holding one result string. Compare it as text with equals, because "0" is never
 * parsed into a number.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * result "0" approved, "1" still processing, anything else rejected.
 */
public class ApplyResultBean extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
