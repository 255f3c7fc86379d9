/*
 * Two-field request body built only by setters. type is free text and is not checked against the
 * two known values.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * Asks the server to send an SMS code to mobile; type is "login" or "transPwd" (pay password reset).
 */
public class LoginRegisterGetMsgCodeBean {
    String mobile;
    String type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
