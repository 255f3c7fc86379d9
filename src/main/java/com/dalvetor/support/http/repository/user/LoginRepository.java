/*
 * Posts a LoginBean as JSON to user/login; the request, the threading and the callbacks all come
 * from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.LoginBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class LoginRepository extends BaseRepository<LoginBean> {
    public LoginRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/login";
    }
}
