/*
 * Posts a GetMerchantDetailRequestBean as JSON to apply/getMerchantDetail; the request, the
 * threading and the callbacks all come from BaseRepository.
 */
package com.dalvetor.support.http.repository.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.GetMerchantDetailRequestBean;
import com.dalvetor.support.http.repository.BaseRepository;

public class GetMerchantDetailRepository extends BaseRepository<GetMerchantDetailRequestBean> {
    public GetMerchantDetailRepository(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "apply/getMerchantDetail";
    }
}
