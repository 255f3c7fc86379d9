package com.dalvetor.ui.gesture;

//添加手势锁成功
public class EventAddLockSuccess {
}
