package com.dalvetor.ui.gesture;

/**
 * Passed by ordinal in the lock bundle, so reordering the constants changes which flow runs.
 */
public enum LockIntent {

    //启动页进来的手势密码
    LAUCH_VERTIFY,

    //关闭手势密码的时候进来的手势密码
    CLOSE_VERTIFY,

    //修改手势密码的时候首先输入手势密码验证
    EDIT_VERTIFY,

    //添加手势密码
    ADD,

    //验证成功后关闭页面
    VERTIFY_AND_CLOSE,
}
