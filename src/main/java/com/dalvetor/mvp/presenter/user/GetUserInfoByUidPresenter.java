/*
 * Loads a user's profile from a UserInfoBean and hands the reply to a view. getInfo builds a
 * GetUserInfoByUidRepository, starts it with the shared callback and registers the request through
 * addCancelableRequest. The callback shows the view's progress dialog until finish and logs each
 * reply. Code 0 goes to getSuccess, and any other code shows its message as a toast.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.user.GetUserInfoByUidBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.GetUserInfoByUidRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class GetUserInfoByUidPresenter extends BasePresenter {

    public GetUserInfoByUidPresenter(Context context) {
        super(context);
    }

    private GetInfoView getInfoView;

    /**
     * The setter here is named setGetInfoView, not setView. It must run before getInfo, because
     * each callback step uses the view.
     */
    public void setGetInfoView(GetInfoView getInfoView) {
        this.getInfoView = getInfoView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * getCallback returns this same callback object.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<GetUserInfoByUidBean>(context) {
        @Override
        public void onStart() {
            getInfoView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            getInfoView.hideProgressDialog();
        }

        @Override
        public void onSuccess(GetUserInfoByUidBean baseResponseInfo) {
            LogUtils.e(  "code == " + baseResponseInfo.code + baseResponseInfo);
            // The whole bean reaches the view unchanged when the code is 0.
            if (baseResponseInfo.code == 0) {
                getInfoView.getSuccess(baseResponseInfo);
            } else {
                UIUtils.showToastCommon(context, baseResponseInfo.msg);
            }
        }
    };

    public void getInfo(UserInfoBean uid) {
        request = new GetUserInfoByUidRepository(context).setParams(uid)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface GetInfoView extends MvpView {
        void getSuccess(GetUserInfoByUidBean getUserInfoByUidBean);
    }

}
