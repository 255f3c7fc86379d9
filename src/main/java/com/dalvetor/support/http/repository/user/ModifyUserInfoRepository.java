/*
 * Posts a ModifyInfoRequestBean as JSON to user/modifyUserInfo; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.ModifyInfoRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ModifyUserInfoRepository extends BaseRepository<ModifyInfoRequestBean> {
    public ModifyUserInfoRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/modifyUserInfo";
    }
}
