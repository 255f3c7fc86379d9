package com.dalvetor.support.eventbus;

//微信授权成功，openid 已存入 LoginDataWarpper
public class WechatLoginCheckSuccess {
}
