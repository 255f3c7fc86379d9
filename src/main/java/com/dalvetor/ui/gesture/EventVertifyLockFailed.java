package com.dalvetor.ui.gesture;

//手势密码验证失败
public class EventVertifyLockFailed {
}
