package com.dalvetor.ui.gesture;

//添加手势锁失败
public class EventAddLockFailed {
}
