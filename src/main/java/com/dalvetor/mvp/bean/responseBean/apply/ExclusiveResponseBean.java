/*
 * Parsed reply listing staff entries. It has no setters, so values come from the parser. telphone
 * is kept as text, so leading zeros and separators survive. mbpid is returned exactly as received.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * The service staff of a merchant.
 */
public class ExclusiveResponseBean extends BaseResponseInfo {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private String telphone;
        private String mbpid;

        public String getName() {
            return name;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getMbpid() {
            return mbpid;
        }
    }
}
