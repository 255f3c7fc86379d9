/*
 * Posts an ApplyStep4RequestBean as JSON to apply/step4; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep4RequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ApplyStep4Repository extends BaseRepository<ApplyStep4RequestBean> {
    public ApplyStep4Repository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/step4";
    }
}
