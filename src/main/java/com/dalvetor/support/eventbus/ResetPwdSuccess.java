package com.dalvetor.support.eventbus;

//重置交易密码成功
public class ResetPwdSuccess {
}
