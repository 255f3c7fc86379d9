package com.dalvetor.support.eventbus;

//绑卡成功
public class BindCardSuccess {
}
