package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * Points query reply; nothing beyond code and msg is read.
 */
public class UserJifenResponseBean extends BaseResponseInfo {
}
