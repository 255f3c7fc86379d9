/*
 * Fetches a merchant's exclusive code and hands it to a view. The caller first supplies a
 * GetExclusiveView with setView and then calls getExclusive. The repository runs the request and
 * reports to the single shared callback. That callback shows the view's progress dialog on start,
 * hides it on finish, and passes a response with code 0 to getMerchantSuccess.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.GetMerchantDetailRequestBean;
import com.dalvetor.mvp.bean.responseBean.apply.ExclusiveResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.GetExclusiveRepository;
import com.dalvetor.utils.LogUtils;

/**
 * 获取商户信息（专享码）
 */

public class GetExclusivePresenter extends BasePresenter {
    /**
     * Must be set through setView before getExclusive runs, because every callback method calls it
     * without a null check.
     */
    GetExclusiveView getExclusiveView;

    /**
     * Built in a field initializer, so it is created only after super(context) has returned.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<ExclusiveResponseBean>(context) {
        @Override
        public void onStart() {
            getExclusiveView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            getExclusiveView.hideProgressDialog();
        }

        @Override
        public void onSuccess(ExclusiveResponseBean baseResponseInfo) {
            // Only code 0 reaches the view. Any other code is just logged with its msg, so the
            // view gets neither a success nor a failure call.
            if (baseResponseInfo.code==0) {
                getExclusiveView.getMerchantSuccess(baseResponseInfo);
            }else {
                LogUtils.e("GetExclusivePresenter == "+baseResponseInfo.msg);
            }
        }
    };

    public interface GetExclusiveView extends MvpView {
        void getMerchantSuccess(ExclusiveResponseBean exclusiveResponse);

    }

    public GetExclusivePresenter(Context context) {
        super(context);
    }

    public void setView(GetExclusiveView getExclusiveView) {
        this.getExclusiveView = getExclusiveView;
    }

    /**
     * 获取专享码
     *
     * @param getMerchantDetailRequestBean
     */
    public void getExclusive(GetMerchantDetailRequestBean getMerchantDetailRequestBean) {
        // Each call builds a fresh repository and stores the returned request in the inherited
        // request field before registering it with addCancelableRequest.
        request = new GetExclusiveRepository(context)
                .setParams(getMerchantDetailRequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
