package com.dalvetor.support.eventbus;

//申请提交成功
public class ApplySuccess {
}
