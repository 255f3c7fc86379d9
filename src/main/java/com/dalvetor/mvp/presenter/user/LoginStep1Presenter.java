/*
 * Sends the first login-step request and passes a successful response to a LoginStep1View.
 * loginStep1 builds a LoginStep1Repository request with the responseCallBack field. That callback
 * shows and hides the view's progress dialog and then branches on the response code.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.LoginStep1RequestBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginStep1ResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.LoginStep1Repository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class LoginStep1Presenter extends BasePresenter {

    public LoginStep1Presenter(Context context) {
        super(context);
    }

    /**
     * Assigned through setView; the callback reads it without a null check, so it must be set
     * before loginStep1 is called.
     */
    private LoginStep1View loginStep1View;
    public void setView(LoginStep1View loginStep1View) {
        this.loginStep1View = loginStep1View;
    }

    /**
     * 登录第一步请求
     * @param loginStep1RequestBean 请求参数
     */
    public void loginStep1(LoginStep1RequestBean loginStep1RequestBean){
        // responseCallBack is declared below this method, but field initializers finish during
        // construction, so it is already set when any method runs.
        request = new LoginStep1Repository(context).setParams(loginStep1RequestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<LoginStep1ResponseBean>(context) {
        @Override
        public void onStart() {
            loginStep1View.showProgressDialog();
        }

        @Override
        public void onFinish() {
            loginStep1View.hideProgressDialog();
        }

        @Override
        public void onSuccess(LoginStep1ResponseBean baseResponseInfo) {
            // Writes the code followed directly by the response's string form through LogUtils.e;
            // for example, a code of 0 gives "code == 0" followed by the bean text.
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            if (baseResponseInfo.code == 0){
                loginStep1View.success(baseResponseInfo);
            } else {
                // Failure is reported only as a toast of the server's msg; the view gets no
                // callback.
                UIUtils.showToastCommon(context,baseResponseInfo.msg);
            }
        }
    };
    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface LoginStep1View extends MvpView{
        void success(LoginStep1ResponseBean loginStep1ResponseBean);
    }
}
