/*
 * Submits a PayPwdBean to CheckPayPwdRepository and reports the reply to a view. checkPwd starts
 * the request with the shared callback, which is typed for CheckPayPwdResponseBean, and tracks the
 * request for cancellation. The callback shows the view's progress dialog while the request runs.
 * It passes the whole reply to checkSuccess when the code is 0, and otherwise shows the server's
 * msg in a dialog.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.PayPwdBean;
import com.dalvetor.mvp.bean.responseBean.apply.CheckPayPwdResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.CheckPayPwdRepository;
import com.dalvetor.utils.UIUtils;

public class CheckPayPwdPresenter extends BasePresenter {
    public CheckPayPwdPresenter(Context context) {
        super(context);
    }

    public void setView(CheckPwdView checkPwdView) {
        this.checkPwdView = checkPwdView;
    }

    /**
     * The callback calls this view without a null check, so setView must come before checkPwd.
     */
    CheckPwdView checkPwdView;

    /**
     * 检测密码
     */
    public void checkPwd(PayPwdBean payPwdBean) {
        request = new CheckPayPwdRepository(context).setParams(payPwdBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<CheckPayPwdResponseBean>(context) {
        @Override
        public void onStart() {
            checkPwdView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            checkPwdView.hideProgressDialog();
        }

        @Override
        public void onSuccess(CheckPayPwdResponseBean baseResponseInfo) {
            // Only code 0 reaches the view. A non-zero code ends here with a dialog, and the view
            // gets no failure call.
            if (baseResponseInfo.code == 0) {
                checkPwdView.checkSuccess(baseResponseInfo);
            } else {
                UIUtils.showDialog(context, baseResponseInfo.msg);
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface CheckPwdView extends MvpView {
        void checkSuccess(CheckPayPwdResponseBean baseResponseInfo);
    }
}
