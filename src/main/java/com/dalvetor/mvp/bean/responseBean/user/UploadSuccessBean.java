/*
 * A response bean with getters only, so data and imageUrl are set only when the reply is
 * deserialised. Callers read the path with getData().getImageUrl().
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * Reply to the file upload: imageUrl is the stored path under fileserver/.
 */
public class UploadSuccessBean extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
