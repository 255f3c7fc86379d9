package com.dalvetor.support.eventbus;

//签到成功
public class SignSuccess {
}
