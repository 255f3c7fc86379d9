/*
 * Queries one order's details and passes a successful response to an OrderDetailView. orderDetail
 * sends an OrdersDetailRepository request with the shared responseCallBack field. That callback
 * shows the progress dialog on start, hides it on finish, and forwards the bean only when its code
 * is 0.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.OrderDetailRequestBean;
import com.dalvetor.mvp.bean.responseBean.user.OrderDetailResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.OrdersDetailRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class OrdersDetailPresenter extends BasePresenter {
    public OrdersDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Must be set with setView before orderDetail, since every callback method dereferences it.
     */
    private OrderDetailView orderDetailView;
    public void setView(OrderDetailView orderDetailView){
        this.orderDetailView = orderDetailView;
    }

    /**
     * 查询订单详情
     * @param orderDetailRequestBean 请求参数
     */
    public void orderDetail(OrderDetailRequestBean orderDetailRequestBean){
        // Each call replaces the inherited request field with the new request and also registers
        // that request through addCancelableRequest.
        request = new OrdersDetailRepository(context).setParams(orderDetailRequestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<OrderDetailResponseBean>(context) {
        @Override
        public void onStart() {
            orderDetailView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            orderDetailView.hideProgressDialog();
        }

        @Override
        public void onSuccess(OrderDetailResponseBean baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Code 0 forwards the whole response bean to queryDetail; any other code toasts the
            // server's msg and makes no call on the view.
            if (baseResponseInfo.code == 0){
                orderDetailView.queryDetail(baseResponseInfo);
            } else {
                UIUtils.showToastCommon(context,baseResponseInfo.msg);
            }
        }
    };
    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface OrderDetailView extends MvpView{
        void queryDetail(OrderDetailResponseBean orderDetailResponseBean);
    }
}
