/*
 * Deletes a bank card through DeleteBankRepository and reports back to a DeleteBankView.
 * deleteBank sends the request with the shared responseCallBack. That callback shows progress on
 * start and hides it on finish, and on a parsed reply it calls deleteBankCardSuccess only for code
 * 0. setView must come before deleteBank, since every callback method uses the view directly.
 */
package com.dalvetor.mvp.presenter.bank;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.bankCardRequestBean.BankCardRequestbean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.bankCard.DeleteBankRepository;
import com.dalvetor.utils.UIUtils;

/**
 * Presenter that deletes one of the user's bank cards. Non-zero codes show the message in a dialog.
 */
public class DeleteBankCardPresenter extends BasePresenter {

    /**
     * Written only by setView and read by every callback method.
     */
    DeleteBankView deleteBankView;

    public DeleteBankCardPresenter(Context context) {
        super(context);
    }

    public void setView(DeleteBankView deleteBankView) {
        this.deleteBankView = deleteBankView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    /**
     * A field initializer, so it runs after super(context) returns and captures context as it
     * stands then. getCallback returns this same instance.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            deleteBankView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            deleteBankView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            if (baseResponseInfo.code == 0) {
                deleteBankView.deleteBankCardSuccess();
            } else {
                UIUtils.showDialog(context, baseResponseInfo.msg);
            }
        }
    };

    /**
     * The repository is given the card parameters and sent, and the request it returns goes to
     * addCancelableRequest.
     */
    public void deleteBank(BankCardRequestbean bankCardRequestbean) {
        request = new DeleteBankRepository(context).setParams(bankCardRequestbean).request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface DeleteBankView extends MvpView {
        void deleteBankCardSuccess();
    }
}
