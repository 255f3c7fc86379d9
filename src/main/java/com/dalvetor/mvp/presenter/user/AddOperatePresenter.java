/*
 * Sends a user operation record and does nothing with the reply except log it. addOperate builds
 * an AddOperateRepository from the request bean, starts it with the callback and registers the
 * request through addCancelableRequest.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.UserOperateRequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.AddOperateRepository;
import com.dalvetor.utils.LogUtils;

public class AddOperatePresenter extends BasePresenter {

    public AddOperatePresenter(Context context) {
        super(context);
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    /**
     * onStart and onFinish are empty, so no progress dialog appears and no view needs to be set.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            // Every reply is logged, whatever its code. Nothing is shown to the user and no view
            // is told.
            LogUtils.e(  "code == " + baseResponseInfo.code + baseResponseInfo);
        }
    };

    public void addOperate(UserOperateRequestBean requestBean) {
        request = new AddOperateRepository(context).setParams(requestBean)
                .request(responseCallBack);
        addCancelableRequest(request);
    }


}
