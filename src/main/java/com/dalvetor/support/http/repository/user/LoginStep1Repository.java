/*
 * Posts a LoginStep1RequestBean as JSON to user/loginStep1; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.LoginStep1RequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class LoginStep1Repository extends BaseRepository<LoginStep1RequestBean> {
    public LoginStep1Repository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/loginStep1";
    }
}
