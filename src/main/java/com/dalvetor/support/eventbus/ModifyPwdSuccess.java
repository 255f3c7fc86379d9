package com.dalvetor.support.eventbus;

//修改交易密码成功
public class ModifyPwdSuccess {
}
