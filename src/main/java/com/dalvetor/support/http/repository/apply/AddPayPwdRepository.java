/*
 * Posts a PayPwdBean as JSON to apply/addPayPwd; the request, the threading and the callbacks all
 * come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.PayPwdBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class AddPayPwdRepository extends BaseRepository<PayPwdBean> {
    public AddPayPwdRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/addPayPwd";
    }
}
