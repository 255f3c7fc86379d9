/*
 * Holds both passwords as plain Strings set by setters. Nothing here compares oldPwd with newPwd
 * or checks their length.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * Changes the pay password: oldPwd must match the stored one.
 */
public class ModifyPayPwdRequestBean {
    String uid;
    String oldPwd;
    String newPwd;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
