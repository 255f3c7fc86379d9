/*
 * Posts a ResultlRequestBean as JSON to apply/queryApplyResult; the request, the threading and the
 * callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ResultlRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class QueryApplyResultRepository extends BaseRepository<ResultlRequestBean> {
    public QueryApplyResultRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/queryApplyResult";
    }
}
