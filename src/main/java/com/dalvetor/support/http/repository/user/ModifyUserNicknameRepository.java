/*
 * Posts a ModifyUserNickNameRequestBean as JSON to user/modifyNickname; the request, the threading
 * and the callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.ModifyUserNickNameRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ModifyUserNicknameRepository extends BaseRepository<ModifyUserNickNameRequestBean> {
    public ModifyUserNicknameRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/modifyNickname";
    }
}
