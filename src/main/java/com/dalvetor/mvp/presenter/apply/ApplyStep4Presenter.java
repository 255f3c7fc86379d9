/*
 * apply4 passes the bean to ApplyStep4Repository with the one shared callback. It stores the
 * result as the latest request and adds it to the base class's cancel list. Replies reach the view
 * only through that callback. The same callback object is what getCallback gives the base class
 * for its create and destroy hooks.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep4RequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.ApplyStep4Repository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Sends step four of the loan application. No progress is shown; code 0 tells the view, any other
 * code shows the server's message.
 */
public class ApplyStep4Presenter extends BasePresenter {
    /**
     * Call setView before apply4; the callback uses the view with no null check.
     */
    ApplyStep4View applyStep4View;

    public ApplyStep4Presenter(Context context) {
        super(context);
    }

    public void setView(ApplyStep4View applyStep4View) {
        this.applyStep4View = applyStep4View;
    }

    /**
     * 申请借款流程4
     * @param applyStep4RequestBean
     */
    public void apply4(ApplyStep4RequestBean applyStep4RequestBean) {
        request = new ApplyStep4Repository(context)
                .setParams(applyStep4RequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * This field initializer runs after super(context), so the callback gets a set context. Its
     * onStart and onFinish are empty.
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

                LogUtils.e("ApplyStep4Presenter"+ baseResponseInfo.msg);
                applyStep4View.step4Success();
            } else {
                // A non-zero code shows the server's msg in a dialog, not a toast, and the view is
                // not called.
                UIUtils.showDialog(context, baseResponseInfo.msg);
            }
        }
    };

    /**
     * This is a plain interface, not an MvpView, so the presenter can call nothing on it but
     * step4Success.
     */
    public interface ApplyStep4View {
        void step4Success();
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
