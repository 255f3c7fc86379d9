/*
 * Posts an ApplyStep2RequestBean as JSON to apply/step2; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep2RequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ApplyStep2Repository extends BaseRepository<ApplyStep2RequestBean> {
    public ApplyStep2Repository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/step2";
    }
}
