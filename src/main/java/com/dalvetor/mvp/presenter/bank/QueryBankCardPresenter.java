/*
 * Fetches the bank card list for the user described by a UserInfoBean. queryBank builds a
 * QueryBankCardListRepository with that bean, starts it with the callback held in responseCallBack
 * and registers the request through addCancelableRequest. The same callback object is returned by
 * getCallback. onStart and onFinish show and hide the view's progress dialog around the request,
 * so setView has to come before queryBank.
 */
package com.dalvetor.mvp.presenter.bank;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.bankCard.BankCardInfoListBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.bankCard.QueryBankCardListRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Presenter that queries the bank card list. Success is reported through queryBankCardSuccess.
 * Non-zero codes show the message in a dialog.
 */
public class QueryBankCardPresenter extends BasePresenter {

    public QueryBankCardPresenter(Context context) {
        super(context);
    }

    /**
     * This field is package-private and unset until setView runs. The callback reads it on every
     * step.
     */
    QueryBankView queryBankView;

    public void setView(QueryBankView queryBankView) {
        this.queryBankView = queryBankView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BankCardInfoListBean>(context) {
        @Override
        public void onStart() {
            queryBankView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            queryBankView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BankCardInfoListBean baseResponseInfo) {
            // For code 0 the whole BankCardInfoListBean is passed to the view unchanged, and its
            // msg is logged afterwards.
            if (baseResponseInfo.code == 0) {
                queryBankView.queryBankCardSuccess(baseResponseInfo);
                LogUtils.e("QueryBankCardPresenter == "+baseResponseInfo.msg);
            } else {
                UIUtils.showDialog(context, baseResponseInfo.msg);
            }
        }
    };

    /**
     * A new repository is built on each call, and the request field is overwritten with the latest
     * one.
     */
    public void queryBank(UserInfoBean userInfoBean) {
        request = new QueryBankCardListRepository(context).setParams(userInfoBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface QueryBankView extends MvpView {
        void queryBankCardSuccess(BankCardInfoListBean responseBean);
    }

}
