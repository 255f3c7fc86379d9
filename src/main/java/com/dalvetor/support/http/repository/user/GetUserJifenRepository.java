/*
 * Posts a UserInfoBean as JSON to user/getJifen; the request, the threading and the callbacks all
 * come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class GetUserJifenRepository extends BaseRepository<UserInfoBean> {
    public GetUserJifenRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/getJifen";
    }
}
