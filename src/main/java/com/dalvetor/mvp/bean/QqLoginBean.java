/*
 * No setter exists, so openid stays null unless it is filled by field access, for example during
 * JSON parsing.
 */
package com.dalvetor.mvp.bean;

/**
 * The QQ sign-in result (parsed from the Tencent listener's JSON); only the openid is read.
 */
public class QqLoginBean {
    String openid;

    public String getOpenid() {
        return openid;
    }
}
