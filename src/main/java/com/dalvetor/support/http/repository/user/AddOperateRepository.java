/*
 * Posts a UserOperateRequestBean as JSON to user/addOperate; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserOperateRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class AddOperateRepository extends BaseRepository<UserOperateRequestBean> {
    public AddOperateRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/addOperate";
    }
}
