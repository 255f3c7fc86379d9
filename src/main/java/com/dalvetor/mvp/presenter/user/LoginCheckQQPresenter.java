/*
 * Checks a QQ login against the server and picks one of two next steps for the view. check builds
 * a LoginCheckQQRepository from a CheckQQLogin, starts it with the shared callback and registers
 * the request through addCancelableRequest. The callback shows the view's progress dialog while
 * the request runs. setCheckView must be called before check, because every callback step calls
 * the view.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.CheckQQLogin;
import com.dalvetor.mvp.bean.responseBean.user.CheckQQResult;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.LoginCheckQQRepository;
import com.dalvetor.utils.UIUtils;

public class LoginCheckQQPresenter extends BasePresenter {

    public LoginCheckQQPresenter(Context context) {
        super(context);
    }

    CheckQQView checkQQView;

    public void setCheckView(CheckQQView checkQQView) {
        this.checkQQView = checkQQView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * getCallback returns this same instance, so one callback serves all requests.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<CheckQQResult>(context) {
        @Override
        public void onStart() {
            checkQQView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            checkQQView.hideProgressDialog();
        }

        @Override
        public void onSuccess(CheckQQResult loginQQBindResult) {
            // A non-zero code shows msg in a dialog, and neither view method is called.
            if (loginQQBindResult.code == 0) {
                // For code 0, the data's qqIsBound string decides the path. Exactly "0" calls
                // checkQQSuccess with the full result, and any other value, such as "1", calls
                // showAddPhoneQQDiolag.
                if (loginQQBindResult.getData().getQqIsBound().equals("0")){
                    checkQQView.checkQQSuccess(loginQQBindResult);
                }else {
                    checkQQView.showAddPhoneQQDiolag();
                }
            } else {
                UIUtils.showDialog(context, loginQQBindResult.msg);
            }
        }
    };

    public void check(CheckQQLogin checkQQLogin) {
        request = new LoginCheckQQRepository(context).setParams(checkQQLogin)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * The view has two outcomes, one per qqIsBound branch, in addition to the MvpView
     * progress-dialog methods.
     */
    public interface CheckQQView extends MvpView {
        void checkQQSuccess(CheckQQResult checkQQResult);
        void showAddPhoneQQDiolag();
    }

}
