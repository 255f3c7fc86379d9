/*
 * Submits a new bank card and reports the reply to a view. addBank turns the request bean into an
 * AddBankRepository call, starts it with the shared callback and registers the request through
 * addCancelableRequest. The callback shows the view's progress dialog at start and hides it at
 * finish. A reply with code 0 goes to addBankCardSuccess, and any other code shows its message in
 * a dialog.
 */
package com.dalvetor.mvp.presenter.bank;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.bankCardRequestBean.BankCardRequestbean;
import com.dalvetor.mvp.bean.responseBean.apply.AddCardResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.bankCard.AddBankRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class AddBankCardPresenter extends BasePresenter {

    public AddBankCardPresenter(Context context) {
        super(context);
    }

    /**
     * Every callback step uses this field, so setView has to be called before addBank.
     */
    AddBankView addBankView;

    public void setView(AddBankView addBankView) {
        this.addBankView = addBankView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * getCallback hands out this same instance, so there is one shared callback for all requests.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<AddCardResponseBean>(context) {
        @Override
        public void onStart() {
            addBankView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            addBankView.hideProgressDialog();
        }

        @Override
        public void onSuccess(AddCardResponseBean baseResponseInfo) {
            // The success path calls the view first and then logs msg. A non-zero code skips the
            // view and logs nothing.
            if (baseResponseInfo.code == 0) {
                addBankView.addBankCardSuccess(baseResponseInfo);
                LogUtils.e("AddBankCardPresenter == "+baseResponseInfo.msg);
            } else {
                UIUtils.showDialog(context, baseResponseInfo.msg);
            }
        }
    };

    public void addBank(BankCardRequestbean cardRequestbean) {
        request = new AddBankRepository(context).setParams(cardRequestbean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface AddBankView extends MvpView {
        void addBankCardSuccess(AddCardResponseBean responseBean);
    }

}
