/*
 * Fetches the points data for a user described by a UserInfoBean. getJifen builds a
 * GetUserJifenRepository, starts it with the shared callback and registers the request through
 * addCancelableRequest. The callback brackets the request with the view's progress dialog, logs
 * every reply, and sends code 0 to getJifenSuccess. Any other code shows its msg as a toast. The
 * view has to be set first.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.user.UserJifenResponseBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.GetUserJifenRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class GetUserJifenPresenter extends BasePresenter {

    public GetUserJifenPresenter(Context context) {
        super(context);
    }

    private GetUserJifenView getUserJifenView;

    public void setView(GetUserJifenView getUserJifenView) {
        this.getUserJifenView = getUserJifenView;
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * This one callback handles all requests, and getCallback returns it as well.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<UserJifenResponseBean>(context) {
        @Override
        public void onStart() {
            getUserJifenView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            getUserJifenView.hideProgressDialog();
        }

        @Override
        public void onSuccess(UserJifenResponseBean baseResponseInfo) {
            LogUtils.e(  "code == " + baseResponseInfo.code + baseResponseInfo);
            // For example, code 0 passes the whole UserJifenResponseBean to the view. Code 2
            // leaves the view untouched apart from hiding the progress dialog in onFinish.
            if (baseResponseInfo.code == 0) {
                getUserJifenView.getJifenSuccess(baseResponseInfo);
            } else {
                UIUtils.showToastCommon(context, baseResponseInfo.msg);
            }
        }
    };

    /**
     * Each call replaces the inherited request field with the new request before registering it.
     */
    public void getJifen(UserInfoBean uid) {
        request = new GetUserJifenRepository(context).setParams(uid)
                .request(responseCallBack);
        addCancelableRequest(request);
    }

    public interface GetUserJifenView extends MvpView {
        void getJifenSuccess(UserJifenResponseBean responseBean);
    }

}
