/*
 * Sends the sign-in through UserSignRepository and reports to a SignView. userSign sends the
 * request bean with responseCallBack, which shows progress on start and hides it on finish. On
 * code 0 it passes the whole reply to signSuccess, so the view can read its code and message.
 * getCallback returns the same shared instance.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.UserSignRequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.UserSignRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Sends the daily sign-in; the server refuses a second one on the same day. Call setView before userSign, because the callbacks
 * use the view without a null check.
 */
public class UserSignPresenter extends BasePresenter {

    public UserSignPresenter(Context context) {
        super(context);
    }

    /**
     * Only setView writes this; all three callback methods use it.
     */
    private SignView signView;
    public void setView(SignView signView) {
        this.signView = signView;
    }

    /**
     * 签到
     */
    public void userSign(UserSignRequestBean requestBean) {
        // The request returned by the repository is kept in request and handed to
        // addCancelableRequest.
        request = new UserSignRepository(context).setParams(requestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * A field initializer, so it runs after super(context) returns and captures context for its
     * ErrorProcesor and toasts.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            signView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            signView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Only code 0 is success. Otherwise the server message is shown as a toast.
            if (baseResponseInfo.code == 0) {
                signView.signSuccess(baseResponseInfo);
            } else {
                UIUtils.showToastCommon(context, baseResponseInfo.msg);
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface SignView extends MvpView {
        void signSuccess(BaseResponseInfo baseResponseInfo);
    }
}
