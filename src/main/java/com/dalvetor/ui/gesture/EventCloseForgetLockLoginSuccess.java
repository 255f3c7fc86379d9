package com.dalvetor.ui.gesture;

//用户点击了手势密码页面的"忘记手势密码"后,登录成功后,接受到此事件,就自动关闭此页面
public class EventCloseForgetLockLoginSuccess {
}
