/*
 * Sends step seven of the loan application and lets the view handle both outcomes. apply7 passes
 * the bean to ApplyStep7Repository with the shared callback and tracks the request for
 * cancellation. The callback opens the view's progress dialog on start and closes it on finish. It
 * calls step7Success with the reply when the code is 0, and step7Failed for any other code.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep7RequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.ApplyStep7Repository;
import com.dalvetor.utils.LogUtils;

public class ApplyStep7Presenter extends BasePresenter {
    public ApplyStep7Presenter(Context context) {
        super(context);
    }

    public void setView(ApplyStep7View applyStep7View) {
        this.applyStep7View = applyStep7View;
    }

    /**
     * Every callback method uses this view unguarded, so setView must be called before apply7.
     */
    ApplyStep7View applyStep7View;

    /**
     * 申请借款流程7
     * @param applyStep7RequestBean
     */
    public void apply7(ApplyStep7RequestBean applyStep7RequestBean) {
        request = new ApplyStep7Repository(context)
                .setParams(applyStep7RequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * This field initializer runs after super(context), so the callback captures the presenter's
     * set context.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {

            applyStep7View.showProgressDialog();
        }

        @Override
        public void onFinish() {
            applyStep7View.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {

            if (baseResponseInfo.code == 0) {

                LogUtils.e("ApplyStep7Presenter"+ baseResponseInfo.msg);
                applyStep7View.step7Success(baseResponseInfo);
            }else{
                // The failure path passes no arguments, so the server's msg never reaches the view
                // from here.
                applyStep7View.step7Failed();
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface ApplyStep7View extends MvpView {
        void step7Success(BaseResponseInfo baseResponseInfo);

        void step7Failed();
    }
}
