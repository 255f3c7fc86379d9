/*
 * Posts an ApplyStep7RequestBean as JSON to apply/step7; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep7RequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ApplyStep7Repository extends BaseRepository<ApplyStep7RequestBean> {
    public ApplyStep7Repository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/step7";
    }
}
