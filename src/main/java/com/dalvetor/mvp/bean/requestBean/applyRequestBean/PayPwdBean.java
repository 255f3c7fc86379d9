/*
 * Setter-only pair. pwd is held as plain text and sent as given, with no length check here.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

/**
 * The pay password (pwd) of user uid: set it the first time or check it.
 */
public class PayPwdBean {
    String uid;
    String pwd;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
