/*
 * Posts a FindPayPwdRequestBean as JSON to user/findForgotPayPwd; the request, the threading and
 * the callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class FindForgotPayPwdRepository extends BaseRepository<FindPayPwdRequestBean> {
    public FindForgotPayPwdRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/findForgotPayPwd";
    }
}
