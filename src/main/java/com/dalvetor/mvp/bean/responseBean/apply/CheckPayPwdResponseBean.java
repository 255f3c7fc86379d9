package com.dalvetor.mvp.bean.responseBean.apply;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * Pay password check reply: code 0 when the password matches.
 */
public class CheckPayPwdResponseBean extends BaseResponseInfo {
}
