/*
 * Posts a CompleteUserInfoBean as JSON to user/fillUserInfo; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.CompleteUserInfoBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class FillUserInfoRepository extends BaseRepository<CompleteUserInfoBean> {
    public FillUserInfoRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/fillUserInfo";
    }
}
