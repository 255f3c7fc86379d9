package com.dalvetor.support.eventbus;

//退出登录
public class LogoutEvent {
}
