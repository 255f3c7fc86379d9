/*
 * Posts a LoginRegisterGetMsgCodeBean as JSON to user/sendMsgCode; the request, the threading and
 * the callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class LoginRegisterGetMsgCodeRepository extends BaseRepository<LoginRegisterGetMsgCodeBean> {
    public LoginRegisterGetMsgCodeRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/sendMsgCode";
    }
}
