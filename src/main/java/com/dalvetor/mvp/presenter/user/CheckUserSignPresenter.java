/*
 * Asks the server whether the user described by a UserInfoBean has signed. checkUserSign builds a
 * CheckUserSignRepository, starts it with the shared callback and registers the request through
 * addCancelableRequest. The callback brackets the request with the view's progress dialog. A reply
 * with code 0 goes to checkSuccess, and any other code shows its message as a toast. The view must
 * be set before a check starts.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.user.CheckUserSignBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.CheckUserSignRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class CheckUserSignPresenter extends BasePresenter {

    public CheckUserSignPresenter(Context context) {
        super(context);
    }

    private CheckUserSignView checkUserSignView;

    public void setView(CheckUserSignView checkUserSignView) {
        this.checkUserSignView = checkUserSignView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * getCallback returns this same object, so a single callback handles every request.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<CheckUserSignBean>(context) {
        @Override
        public void onStart() {
            checkUserSignView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            checkUserSignView.hideProgressDialog();
        }

        @Override
        public void onSuccess(CheckUserSignBean baseResponseInfo) {
            // Logging comes before the branch, so every reply is logged whatever its code.
            LogUtils.e(  "code == " + baseResponseInfo.code + baseResponseInfo);
            if (baseResponseInfo.code == 0) {
                checkUserSignView.checkSuccess(baseResponseInfo);
            } else {
                // Failure uses a toast here, not a dialog, so the message shows briefly and
                // nothing waits for the user.
                UIUtils.showToastCommon(context,baseResponseInfo.msg);
            }
        }
    };

    public void checkUserSign(UserInfoBean userInfoBean) {
        request = new CheckUserSignRepository(context).setParams(userInfoBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface CheckUserSignView extends MvpView {
        void checkSuccess(CheckUserSignBean checkUserSignBean);
    }

}
