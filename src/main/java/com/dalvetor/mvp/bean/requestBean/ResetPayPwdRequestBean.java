/*
 * Setter-only request body. randomKey and newPwd are passed through untouched, and an unset field
 * stays null.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * Sets a new pay password with the randomKey issued by the forgotten-password check.
 */
public class ResetPayPwdRequestBean {
    String uid;
    String newPwd;
    String randomKey;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }
}
