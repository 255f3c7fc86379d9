/*
 * Posts an ApplyStep6RequestBean as JSON to apply/step6; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep6RequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ApplyStep6Repository extends BaseRepository<ApplyStep6RequestBean> {
    public ApplyStep6Repository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/step6";
    }
}
