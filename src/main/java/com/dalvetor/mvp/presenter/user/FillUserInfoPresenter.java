/*
 * Sends the supplementary user details held in a CompleteUserInfoBean. fillInfo builds a
 * FillUserInfoRepository from the bean, starts it with the shared callback and registers the
 * request through addCancelableRequest. The callback shows the view's progress dialog while the
 * request runs and logs each reply. setView must be called before fillInfo, since onStart already
 * uses the view.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.CompleteUserInfoBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.FillUserInfoRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * 补充用户信息
 */
public class FillUserInfoPresenter extends BasePresenter {

    public FillUserInfoPresenter(Context context) {
        super(context);
    }

    private FillInfoView fillInfoView;

    public void setView(FillInfoView fillInfoView) {
        this.fillInfoView = fillInfoView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * This is the callback passed to every repository call and returned by getCallback.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            fillInfoView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            fillInfoView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            // The code and the whole bean are logged before the branch, so failures are logged
            // too.
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // A code of 0 reaches the view; any other code reaches the user as a toast with the
            // server message.
            if (baseResponseInfo.code == 0) {
                // fillInfoSuccess takes no arguments, so the view learns only that the call
                // worked, not any data in the reply.
                fillInfoView.fillInfoSuccess();
            } else {
                UIUtils.showToastCommon(context, baseResponseInfo.msg);
            }
        }
    };

    public void fillInfo(CompleteUserInfoBean completeUserInfoBean) {
        request = new FillUserInfoRepository(context).setParams(completeUserInfoBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface FillInfoView extends MvpView {
        void fillInfoSuccess();
    }

}
