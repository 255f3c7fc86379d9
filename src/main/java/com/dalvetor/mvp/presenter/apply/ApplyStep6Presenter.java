/*
 * apply6 hands the bean to ApplyStep6Repository with the single shared callback. It then records
 * the request both as the latest one and in the base class's cancel list. The reply reaches the
 * view only through that callback. getCallback returns the same object, so the base class's
 * onCreate and onDestory reach its error processor.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep6RequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.ApplyStep6Repository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Sends step six of the loan application. No progress is shown; code 0 tells the view, any other
 * code shows the server's message.
 */
public class ApplyStep6Presenter extends BasePresenter {
    /**
     * Call setView before apply6; the callback uses the view with no null check.
     */
    ApplyStep6View applyStep6View;

    public ApplyStep6Presenter(Context context) {
        super(context);
    }

    public void setView(ApplyStep6View applyStep6View) {
        this.applyStep6View = applyStep6View;
    }

    /**
     * 申请借款流程6
     * @param applyStep6RequestBean
     */
    public void apply6(ApplyStep6RequestBean applyStep6RequestBean) {
        request = new ApplyStep6Repository(context)
                .setParams(applyStep6RequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * This field initializer runs after super(context), so the callback is built with a set
     * context. Its onStart and onFinish do nothing.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            if (baseResponseInfo.code == 0) {
                LogUtils.e("ApplyStep6Presenter"+ baseResponseInfo.msg);
                applyStep6View.step6Success();
            } else {
                // A non-zero code shows the server's msg in a dialog instead of a toast, and
                // step6Success is not called.
                UIUtils.showDialog(context, baseResponseInfo.msg);
            }
        }
    };

    /**
     * This does not extend MvpView, so step6Success is the only method the presenter can call on
     * the view.
     */
    public interface ApplyStep6View {
        void step6Success();
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
