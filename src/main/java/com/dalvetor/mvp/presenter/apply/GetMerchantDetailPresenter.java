/*
 * Loads a merchant's details and reports success or failure to a view. After setView supplies a
 * GetMerchantDetailView, getMerchantDetail builds a repository request with the given parameters
 * and registers it with the base presenter. The single callback shows the progress dialog on
 * start, hides it on finish, and routes the response by its code.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.GetMerchantDetailRequestBean;
import com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.GetMerchantDetailRepository;
import com.dalvetor.utils.LogUtils;

/**
 *获取商户信息
 */
public class GetMerchantDetailPresenter extends BasePresenter {
    /**
     * Needs setting before getMerchantDetail, because onStart, onFinish and onSuccess all call it
     * directly.
     */
    GetMerchantDetailView getMerchantDetailView;

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<GetMerchantDetailResultBean>(context) {
        @Override
        public void onStart() {
            getMerchantDetailView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            getMerchantDetailView.hideProgressDialog();
        }

        @Override
        public void onSuccess(GetMerchantDetailResultBean baseResponseInfo) {
            // Code 0 goes to getMerchantSuccess. Any other code is logged with its msg, and the
            // whole bean goes to getMerchantFailed, so the view can read code and msg itself. For
            // example, code 1 ends in getMerchantFailed.
            if (baseResponseInfo.code==0) {
                getMerchantDetailView.getMerchantSuccess(baseResponseInfo);
            }else {
                LogUtils.e("getMerchantDetailView == "+baseResponseInfo.msg);
                getMerchantDetailView.getMerchantFailed(baseResponseInfo);
            }
        }
    };

    public interface GetMerchantDetailView extends MvpView {
        void getMerchantSuccess(GetMerchantDetailResultBean merchantDetail);
        void getMerchantFailed(GetMerchantDetailResultBean merchantDetail);
    }

    public GetMerchantDetailPresenter(Context context) {
        super(context);
    }

    public void setView(GetMerchantDetailView getMerchantDetailView) {
        this.getMerchantDetailView = getMerchantDetailView;
    }

    /**
     * 获取商户信息
     * @param getMerchantDetailRequestBean
     */
    public void getMerchantDetail(GetMerchantDetailRequestBean getMerchantDetailRequestBean){
        // The returned request replaces the inherited request field, then is registered through
        // addCancelableRequest.
        request = new GetMerchantDetailRepository(context)
                .setParams(getMerchantDetailRequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }


    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
