package com.dalvetor.mvp.bean.responseBean.user;

/**
 * The WeChat check has the same reply as the QQ one: data.qqIsBound "0" when a user has this
 * WeChat openid bound.
 */
public class CheckWechatResult extends CheckQQResult {
}
