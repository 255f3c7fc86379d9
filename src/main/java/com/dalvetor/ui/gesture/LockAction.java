/*
 * Lock actions, read back from a bundle by ordinal, so order matters.
 */
package com.dalvetor.ui.gesture;

public enum LockAction {

    //忘记密码
    FORGET_PSW,

    //五次以上的错误操作
    WRONG5,
}
