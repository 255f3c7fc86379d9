/*
 * Posts a ModifyPayPwdRequestBean as JSON to user/modifyPayPwd; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.ModifyPayPwdRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ModifyPayPwdRepository extends BaseRepository<ModifyPayPwdRequestBean> {
    public ModifyPayPwdRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/modifyPayPwd";
    }
}
