/*
 * Posts a ShowApplyPlanRequestBean as JSON to apply/showApplyPlan; the request, the threading and
 * the callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ShowApplyPlanRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class ShowApplyPlanRepository extends BaseRepository<ShowApplyPlanRequestBean> {
    public ShowApplyPlanRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/showApplyPlan";
    }
}
