/*
 * Request body carrying a single QQ identifier string with accessors.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * 第三方登录
 */

public class CheckQQLogin {
    String qq;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
