/*
 * Queries the user's orders and hands a successful response to a QueryOrderView. queryOrder sends
 * a QueryUserOrdersRepository request with the shared responseCallBack. That callback shows and
 * hides the view's progress dialog around the call and branches on the response code.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.QueryOrderRequestBean;
import com.dalvetor.mvp.bean.responseBean.user.QueryOrderResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.QueryUserOrdersRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class QueryUserOrdersPresenter extends BasePresenter {
    public QueryUserOrdersPresenter(Context context) {
        super(context);
    }

    /**
     * Must be set through setView before queryOrder, as the callback reads it without a null
     * check.
     */
    private QueryOrderView queryOrderView;
    public void setView(QueryOrderView view){
        this.queryOrderView = view;
    }

    /**
     * 查询订单
     * @param queryOrderRequestBean 请求参数
     */
    public void queryOrder(QueryOrderRequestBean queryOrderRequestBean){
        request = new QueryUserOrdersRepository(context).setParams(queryOrderRequestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * Because this is a field initializer, the callback exists before any queryOrder call even
     * though it is declared after that method, and one instance serves every request.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<QueryOrderResponseBean>(context) {
        @Override
        public void onStart() {
            queryOrderView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            queryOrderView.hideProgressDialog();
        }

        @Override
        public void onSuccess(QueryOrderResponseBean baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Code 0 forwards the bean to querySuccess; any other code only toasts the server's
            // msg.
            if (baseResponseInfo.code == 0){
                queryOrderView.querySuccess(baseResponseInfo);
            } else {
                UIUtils.showToastCommon(context,baseResponseInfo.msg);
            }
        }
    };
    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface QueryOrderView extends MvpView{
        void querySuccess(QueryOrderResponseBean queryOrderResponseBean);
    }
}
