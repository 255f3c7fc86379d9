/*
 * Posts a PayPwdBean as JSON to user/checkPayPwd; the request, the threading and the callbacks all
 * come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.PayPwdBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class CheckPayPwdRepository extends BaseRepository<PayPwdBean> {
    public CheckPayPwdRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/checkPayPwd";
    }
}
