/*
 * Resets the pay password through ResetPayPwdRepository and reports to a ResetPayPwdView.
 * resetPayPwd sends the request bean with responseCallBack. That callback shows the progress
 * dialog on start and hides it on finish, and on a parsed reply it calls resetPwdSuccess for code
 * 0. The same callback instance is returned by getCallback and reused for every call.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.ResetPayPwdRequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.ResetPayPwdRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Sets a new pay password with the randomKey from the forgotten-password check. Call setView before resetPayPwd, because the callbacks
 * use the view without a null check.
 */
public class ResetPayPwdPresenter extends BasePresenter {

    public ResetPayPwdPresenter(Context context) {
        super(context);
    }

    /**
     * Set only by setView; each callback method reads it on every event.
     */
    private ResetPayPwdView resetPayPwdView;
    public void setView(ResetPayPwdView resetPayPwdView) {
        this.resetPayPwdView = resetPayPwdView;
    }

    /**
     * 重置交易密码
     */
    public void resetPayPwd(ResetPayPwdRequestBean requestBean) {
        // The returned request is stored in request and passed to addCancelableRequest.
        request = new ResetPayPwdRepository(context).setParams(requestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * A field initializer run after super(context) returns, so it captures that context for its
     * ErrorProcesor and for the toasts.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            resetPayPwdView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            resetPayPwdView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Only code 0 is success. Otherwise the server message is shown as a toast.
            if (baseResponseInfo.code == 0) {
                resetPayPwdView.resetPwdSuccess();
            } else {
                UIUtils.showToastCommon(context, baseResponseInfo.msg);
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface ResetPayPwdView extends MvpView {
        void resetPwdSuccess();
    }
}
