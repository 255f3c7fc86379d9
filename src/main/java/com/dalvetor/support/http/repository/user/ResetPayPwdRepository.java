/*
 * Posts a ResetPayPwdRequestBean as JSON to user/resetPayPwd; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.ResetPayPwdRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ResetPayPwdRepository extends BaseRepository<ResetPayPwdRequestBean> {
    public ResetPayPwdRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/resetPayPwd";
    }
}
