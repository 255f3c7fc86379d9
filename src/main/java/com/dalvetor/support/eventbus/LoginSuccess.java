package com.dalvetor.support.eventbus;

//登录成功
public class LoginSuccess {
}
