/*
 * Posts a CheckQQLogin as JSON to user/checkQQ; the request, the threading and the callbacks all
 * come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.CheckQQLogin;
import com.dalvetor.support.http.repository.BaseRepository;

public class LoginCheckQQRepository extends BaseRepository<CheckQQLogin> {
    public LoginCheckQQRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/checkQQ";
    }
}
