/*
 * Parsed reply holding a flat list of divisions. It has no setters, so the fields are filled by
 * the JSON parser. To build a tree, match each entry's parentItemNo against the itemNo of the
 * entries in the level above.
 */
package com.dalvetor.mvp.bean.responseBean.AreaBean;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * One level (province, city or area) of the administrative divisions; parentItemNo is the itemNo of the level above.
 */
public class AreaResponseBean extends BaseResponseInfo {
    /**
     * data is null when the reply has no data field, so check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String itemNo;
        private String itemName;
        private String parentItemNo;

        public String getItemNo() {
            return itemNo;
        }

        public String getItemName() {
            return itemName;
        }

        public String getParentItemNo() {
            return parentItemNo;
        }
    }
}
