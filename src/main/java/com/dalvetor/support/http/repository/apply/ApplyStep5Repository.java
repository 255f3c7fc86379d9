/*
 * Posts an ApplyStep5RequestBean as JSON to apply/step5; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep5RequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ApplyStep5Repository extends BaseRepository<ApplyStep5RequestBean> {
    public ApplyStep5Repository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/step5";
    }
}
