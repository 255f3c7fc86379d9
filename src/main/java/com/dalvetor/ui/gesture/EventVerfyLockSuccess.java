package com.dalvetor.ui.gesture;

//手势锁码验证成功
public class EventVerfyLockSuccess {
}
