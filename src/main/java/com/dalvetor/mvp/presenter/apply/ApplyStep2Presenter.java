/*
 * Sends step two of the loan application and keeps no view. apply2 gives the bean to
 * ApplyStep2Repository with the shared callback and tracks the request for cancellation. The
 * callback shows no progress. It only logs the server's msg when the code is 0, and does nothing
 * here for any other code.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep2RequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.ApplyStep2Repository;
import com.dalvetor.utils.LogUtils;

public class ApplyStep2Presenter extends BasePresenter {
    public ApplyStep2Presenter(Context context) {
        super(context);
    }

    /**
     * 申请借款流程2
     * @param applyStep2RequestBean
     */
    public void apply2(ApplyStep2RequestBean applyStep2RequestBean) {
        request = new ApplyStep2Repository(context)
                .setParams(applyStep2RequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * This field initializer runs after super(context), so context is already set when the
     * callback is built.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            if (baseResponseInfo.code == 0) {

                LogUtils.e("ApplyStep2Presenter"+ baseResponseInfo.msg);
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
