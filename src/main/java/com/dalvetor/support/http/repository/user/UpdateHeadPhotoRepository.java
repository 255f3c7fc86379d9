/*
 * Posts a ModifyInfoRequestBean as JSON to user/updateHeadPhoto; the request, the threading and
 * the callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.ModifyInfoRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class UpdateHeadPhotoRepository extends BaseRepository<ModifyInfoRequestBean> {
    public UpdateHeadPhotoRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "user/updateHeadPhoto";
    }
}
