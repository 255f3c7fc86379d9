/*
 * Posts a GetMerchantDetailRequestBean as JSON to apply/getExclusive; the request, the threading
 * and the callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.GetMerchantDetailRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class GetExclusiveRepository extends BaseRepository<GetMerchantDetailRequestBean> {
    public GetExclusiveRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/getExclusive";
    }
}
