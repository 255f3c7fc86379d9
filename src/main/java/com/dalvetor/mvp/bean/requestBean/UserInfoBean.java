/*
 * Request body holding one uid, kept as a String here.
 */
package com.dalvetor.mvp.bean.requestBean;

public class UserInfoBean {
   String  uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
