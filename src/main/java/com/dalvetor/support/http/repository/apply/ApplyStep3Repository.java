/*
 * Posts an ApplyStep3RequestBean as JSON to apply/step3; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep3RequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ApplyStep3Repository extends BaseRepository<ApplyStep3RequestBean> {
    public ApplyStep3Repository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/step3";
    }
}
