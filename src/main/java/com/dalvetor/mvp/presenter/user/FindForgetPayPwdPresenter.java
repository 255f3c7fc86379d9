/*
 * Runs the recovery request for a forgotten payment password. findPayPwd builds a
 * FindForgotPayPwdRepository from the request bean, starts it with the shared callback and
 * registers the request through addCancelableRequest. The callback shows and hides the view's
 * progress dialog and logs every reply. A code of 0 passes the bean to findPwdSuccess, and any
 * other code shows its msg as a toast. setView must run first.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean;
import com.dalvetor.mvp.bean.responseBean.user.FindPayPwdResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.FindForgotPayPwdRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class FindForgetPayPwdPresenter extends BasePresenter {

    public FindForgetPayPwdPresenter(Context context) {
        super(context);
    }

    private FindPayPwdView findPayPwdView;

    public void setView(FindPayPwdView findPayPwdView) {
        this.findPayPwdView = findPayPwdView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * There is one callback per presenter, and getCallback returns it as well.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<FindPayPwdResponseBean>(context) {
        @Override
        public void onStart() {
            findPayPwdView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            findPayPwdView.hideProgressDialog();
        }

        @Override
        public void onSuccess(FindPayPwdResponseBean baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Any non-zero code, for example 1, takes the toast branch, and findPwdSuccess is not
            // called.
            if (baseResponseInfo.code == 0) {
                findPayPwdView.findPwdSuccess(baseResponseInfo);
            } else {
                UIUtils.showToastCommon(context,baseResponseInfo.msg);
            }
        }
    };

    public void findPayPwd(FindPayPwdRequestBean findPayPwdRequestBean) {
        request = new FindForgotPayPwdRepository(context).setParams(findPayPwdRequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface FindPayPwdView extends MvpView {
        void findPwdSuccess(FindPayPwdResponseBean bean);
    }

}
