/*
 * Sends a PayPwdBean through AddPayPwdRepository and reports the reply to a view. addPayPwd starts
 * the request with the shared callback and tracks it so the base class can cancel it. The callback
 * shows the view's progress dialog while the request runs. It hands the reply to addPwdSuccess
 * when the code is 0, and otherwise shows the server's msg as a toast.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.PayPwdBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.AddPayPwdRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class AddPayPwdPresenter extends BasePresenter {
    public AddPayPwdPresenter(Context context) {
        super(context);
    }

    public void setView(AddPayPwdView addPayPwdView) {
        this.addPayPwdView = addPayPwdView;
    }

    /**
     * The callback reads this view with no null check, so setView must run before addPayPwd.
     */
    AddPayPwdView addPayPwdView;

    /**
     * 添加交易密码
     */
    public void addPayPwd(PayPwdBean payPwdBean) {
        request = new AddPayPwdRepository(context)
                .setParams(payPwdBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * This field initializer runs after super(context) has set context, so the callback is built
     * with the presenter's context. The same instance serves every request and is what getCallback
     * returns.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {

            addPayPwdView.showProgressDialog();
        }

        @Override
        public void onFinish() {

            addPayPwdView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            if (baseResponseInfo.code == 0) {
                LogUtils.e("AddPayPwdPresenter"+ baseResponseInfo.msg);
                addPayPwdView.addPwdSuccess(baseResponseInfo);
            }else{
                UIUtils.showToastCommon(context,baseResponseInfo.msg);
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface AddPayPwdView extends MvpView {
        void addPwdSuccess(BaseResponseInfo baseResponseInfo);
    }
}
