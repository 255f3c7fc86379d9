package com.dalvetor.support.eventbus;

//申请结果已出
public class ApplyFinish {
}
