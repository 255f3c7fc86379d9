/*
 * Sends a ShowApplyPlanRequestBean through ShowApplyPlanRepository and passes a response with code
 * 0 to the view's showPlanSuccess. The view must be set with setView first. The callback shows the
 * view's progress dialog on start and hides it on finish.
 */
package com.dalvetor.mvp.presenter.apply;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ShowApplyPlanRequestBean;
import com.dalvetor.mvp.bean.responseBean.apply.ShowApplyPlanResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.apply.ShowApplyPlanRepository;
import com.dalvetor.utils.LogUtils;

/**
 * 收集商户入驻方案资料
 */
public class ShowApplyPlanPresenter extends BasePresenter {
    /**
     * Needs setting before showApplyPlan, because each callback method calls it directly.
     */
    ShowPlanView showPlanView;

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<ShowApplyPlanResponseBean>(context) {
        @Override
        public void onStart() {
            showPlanView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            showPlanView.hideProgressDialog();
        }

        @Override
        public void onSuccess(ShowApplyPlanResponseBean baseResponseInfo) {
            // Only code 0 is passed on, after its msg is logged. Other codes lead to no view call
            // from this method.
            if (baseResponseInfo.code == 0) {
                LogUtils.e("ShowApplyPlanPresenter"+baseResponseInfo.msg);
                showPlanView.showPlanSuccess(baseResponseInfo);
            }
        }
    };

    public interface ShowPlanView extends MvpView {
        void showPlanSuccess(ShowApplyPlanResponseBean planResponse);
    }

    public ShowApplyPlanPresenter(Context context) {
        super(context);
    }

    public void setView(ShowPlanView showPlanView) {
        this.showPlanView = showPlanView;
    }

    /**
     * 收集商户信息接口
     *
     * @param showApplyPlanRequestBean
     */
    public void showApplyPlan(ShowApplyPlanRequestBean showApplyPlanRequestBean) {
        // The returned request is stored in the inherited request field and then registered, so a
        // newer call replaces the field's earlier value.
        request = new ShowApplyPlanRepository(context)
                .setParams(showApplyPlanRequestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }


    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }
}
