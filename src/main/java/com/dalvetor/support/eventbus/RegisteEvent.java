package com.dalvetor.support.eventbus;

//注册成功
public class RegisteEvent {
}
