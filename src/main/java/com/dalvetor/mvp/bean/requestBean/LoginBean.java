/*
 * Write-only request body: setters fill it and nothing here reads it back. Fields that the chosen
 * loginType does not use stay null.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * Login request. loginType "1" phone + SMS code (validateCode with the mtId of the sent code), "2" QQ (qq = openid), "3" WeChat (weixinOpenId).
 */
public class LoginBean {
    String phone;
    String validateCode;
    String mtId;
    /**
     * loginType is a String code, not an enum, so any text is accepted here without a check.
     */
    String loginType;
    String qq;
    String weixinOpenId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }
}
