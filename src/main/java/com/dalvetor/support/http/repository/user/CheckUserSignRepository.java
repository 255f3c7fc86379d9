/*
 * Posts a UserInfoBean as JSON to user/checkUserSign; the request, the threading and the callbacks
 * all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class CheckUserSignRepository extends BaseRepository<UserInfoBean> {
    public CheckUserSignRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/checkUserSign";
    }
}
