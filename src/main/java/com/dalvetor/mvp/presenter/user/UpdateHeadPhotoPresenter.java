/*
 * Saves a new head photo through UpdateHeadPhotoRepository and reports to an UpdateHeadPhotoView.
 * updateHeadPhoto sends the request bean with responseCallBack. Progress is shown on start and
 * hidden on finish, and a parsed reply with code 0 calls updateSuccess. Every call shares the one
 * callback instance that getCallback also returns.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.ModifyInfoRequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.UpdateHeadPhotoRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Stores a new head photo (uid and headPhoto, the path returned by the upload). Call setView before updateHeadPhoto, because the callbacks
 * use the view without a null check.
 */
public class UpdateHeadPhotoPresenter extends BasePresenter {

    public UpdateHeadPhotoPresenter(Context context) {
        super(context);
    }

    /**
     * Assigned only by setView; the callbacks read it without checking.
     */
    private UpdateHeadPhotoView updateHeadPhotoView;
    public void setView(UpdateHeadPhotoView updateHeadPhotoView) {
        this.updateHeadPhotoView = updateHeadPhotoView;
    }

    /**
     * 更新头像
     */
    public void updateHeadPhoto(ModifyInfoRequestBean requestBean) {
        // The repository gets the bean and sends it, and the resulting request is stored in
        // request and passed to addCancelableRequest.
        request = new UpdateHeadPhotoRepository(context).setParams(requestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * Runs as a field initializer after super(context), so the context captured here is the one
     * set by then; BaseResponseCallBack builds its ErrorProcesor from it.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            updateHeadPhotoView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            updateHeadPhotoView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Only code 0 is success. Otherwise the server message is shown as a toast.
            if (baseResponseInfo.code == 0) {
                updateHeadPhotoView.updateSuccess();
            } else {
                UIUtils.showToastCommon(context, baseResponseInfo.msg);
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface UpdateHeadPhotoView extends MvpView {
        void updateSuccess();
    }
}
