package com.dalvetor.mvp.bean;

/**
 * 对于响应解析基类
 */
public class BaseResponseInfo {

    /**
     * code : 401
     * msg : 未开通快捷,
     */
    public int code;
    /**
     * Server message paired with code, e.g. 401 with 未开通快捷.
     */
    public String msg;
}
