/*
 * Submits feedback through SaveSuggestionRepository and reports to a SuggestionView.
 * saveSuggestion sends the request bean with responseCallBack. That callback shows progress on
 * start, hides it on finish, and calls suggestionSuccess only when the parsed reply has code 0.
 * getCallback returns that one callback instance, which every submission shares.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.SuggesstionRequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.SaveSuggestionRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Saves a feedback entry. Call setView before saveSuggestion, because the callbacks
 * use the view without a null check.
 */
public class SaveSuggestionPresenter extends BasePresenter {

    public SaveSuggestionPresenter(Context context) {
        super(context);
    }

    /**
     * Written only by setView and read by every callback method.
     */
    private SuggestionView suggestionView;
    public void setView(SuggestionView suggestionView) {
        this.suggestionView = suggestionView;
    }

    /**
     * 提交意见反馈
     */
    public void saveSuggestion(SuggesstionRequestBean requestBean) {
        // Builds the repository, attaches the bean and sends it. The request it returns is kept in
        // request and handed to addCancelableRequest.
        request = new SaveSuggestionRepository(context).setParams(requestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    /**
     * Initialised after super(context) returns, so it captures context as it stands then, both for
     * its ErrorProcesor and for the toast.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            suggestionView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            suggestionView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Only code 0 is success. Otherwise the server message is shown as a toast.
            if (baseResponseInfo.code == 0) {
                suggestionView.suggestionSuccess();
            } else {
                UIUtils.showToastCommon(context, baseResponseInfo.msg);
            }
        }
    };

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface SuggestionView extends MvpView {
        void suggestionSuccess();
    }
}
