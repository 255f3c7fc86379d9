package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep4RequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.ApplyStep4Repository;
import com.dalvetor.utils.LogUtils;

/**
 * Sends step four of the loan application. There is no view, so no progress is shown and the
 * result is only logged.
 */
public class ApplyStep4Presenter extends BasePresenter {
    public ApplyStep4Presenter(Context context) {
        super(context);
    }

    /**
     * 申请借款流程4
     * @param applyStep4RequestBean
     */
    public void apply4(ApplyStep4RequestBean applyStep4RequestBean) {
        // Overwrites request, so onDestory cancels only the latest call. cancelRequests reaches
        // all of them.
        request = new ApplyStep4Repository(context)
                .setParams(applyStep4RequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            // A non-zero code produces no message and no callback.
            if (baseResponseInfo.code == 0) {

                LogUtils.e("ApplyStep4Presenter"+ baseResponseInfo.msg);
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
