/*
 * Setter-only request body for one sign-in record. All five values, including markNum and
 * signTime, are Strings, so no number or time format is enforced here.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * Daily sign-in: markNum is the number of points earned, type is "sign".
 */
public class UserSignRequestBean {
    String uid;
    String deviceId;
    String signTime;
    String markNum;
    String type;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setMarkNum(String markNum) {
        this.markNum = markNum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
