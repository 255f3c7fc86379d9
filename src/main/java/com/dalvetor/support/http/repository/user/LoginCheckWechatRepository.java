/*
 * Posts a CheckWechatLogin as JSON to user/checkWechat; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.CheckWechatLogin;
import com.dalvetor.support.http.repository.BaseRepository;

public class LoginCheckWechatRepository extends BaseRepository<CheckWechatLogin> {
    public LoginCheckWechatRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/checkWechat";
    }
}
