/*
 * Posts a UserSignRequestBean as JSON to user/userSign; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserSignRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class UserSignRepository extends BaseRepository<UserSignRequestBean> {
    public UserSignRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/userSign";
    }
}
