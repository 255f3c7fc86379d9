/*
 * Posts a StartApplyBean as JSON to apply/startApply; the request, the threading and the callbacks
 * all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.StartApplyBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class StartApplyRepository extends BaseRepository<StartApplyBean> {
    public StartApplyRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/startApply";
    }
}
