/*
 * Request body carrying one weixin identifier string through its getter and setter.
 */
package com.dalvetor.mvp.bean.requestBean;

public class CheckWechatLogin {
    String weixin;

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
