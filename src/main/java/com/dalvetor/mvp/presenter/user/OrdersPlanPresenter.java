/*
 * Queries an order's plan and passes a successful response to an OrderPlanView. orderPlan takes
 * the same OrderDetailRequestBean type as the detail query and sends it through a
 * UserOrderPlanRepository with the shared responseCallBack. That callback drives the view's
 * progress dialog and branches on the response code.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.OrderDetailRequestBean;
import com.dalvetor.mvp.bean.responseBean.user.OrderPlanResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.UserOrderPlanRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class OrdersPlanPresenter extends BasePresenter {
    public OrdersPlanPresenter(Context context) {
        super(context);
    }

    /**
     * Set through setView before orderPlan, because the callbacks dereference it without a null
     * check.
     */
    private OrderPlanView orderPlanView;
    public void setView(OrderPlanView orderPlanView){
        this.orderPlanView = orderPlanView;
    }

    /**
     * 查询订单计划
     * @param orderDetailRequestBean 请求参数
     */
    public void orderPlan(OrderDetailRequestBean orderDetailRequestBean){
        request = new UserOrderPlanRepository(context).setParams(orderDetailRequestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<OrderPlanResponseBean>(context) {
        @Override
        public void onStart() {
            orderPlanView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            orderPlanView.hideProgressDialog();
        }

        @Override
        public void onSuccess(OrderPlanResponseBean baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Only code 0 reaches queryPlan, which receives the full bean; any other code toasts
            // the server's msg.
            if (baseResponseInfo.code == 0){
                orderPlanView.queryPlan(baseResponseInfo);
            } else {
                UIUtils.showToastCommon(context,baseResponseInfo.msg);
            }
        }
    };
    /**
     * Returns the same callback instance that orderPlan passes to the repository.
     */
    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface OrderPlanView extends MvpView{
        void queryPlan(OrderPlanResponseBean orderPlanResponseBean);
    }
}
