/*
 * Submits a payment-password change and tells a ModifyPwdView when the server accepts it.
 * modifyPwd sends a ModifyPayPwdRepository request with the shared responseCallBack. That callback
 * wraps the call in the view's progress dialog and checks only the base response code, since the
 * reply is a plain BaseResponseInfo.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.ModifyPayPwdRequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.ModifyPayPwdRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class ModifyPayPwdPresenter extends BasePresenter {
    public ModifyPayPwdPresenter(Context context) {
        super(context);
    }

    /**
     * Must be set with setModifyPwdView before modifyPwd, because the callbacks use it without a
     * null check.
     */
    private ModifyPwdView modifyPwdView;
    public void setModifyPwdView(ModifyPwdView view){
        this.modifyPwdView = view;
    }

    /**
     * 修改密码
     * @param modifyPayPwdRequestBean 请求参数
     */
    public void modifyPwd(ModifyPayPwdRequestBean modifyPayPwdRequestBean){
        request = new ModifyPayPwdRepository(context).setParams(modifyPayPwdRequestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            modifyPwdView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            modifyPwdView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Code 0 calls modifySuccess with no arguments; any other code toasts the server's msg
            // and makes no failure call on the view.
            if (baseResponseInfo.code == 0){
                modifyPwdView.modifySuccess();
            } else {
                UIUtils.showToastCommon(context,baseResponseInfo.msg);
            }
        }
    };
    /**
     * Hands BasePresenter the same callback instance that the requests use.
     */
    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface ModifyPwdView extends MvpView{
        void modifySuccess();
    }
}
