/*
 * Submits a user-info change and reports success or failure to a ModifyInfoView. modifyInfo sends
 * a ModifyUserInfoRepository request with the shared responseCallBack. The callback shows the
 * progress dialog on start and hides it on finish, and in between it branches on the base response
 * code.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.ModifyInfoRequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.ModifyUserInfoRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class ModifyUserInfoPresenter extends BasePresenter{
    public ModifyUserInfoPresenter(Context context) {
        super(context);
    }

    /**
     * Set through setView before modifyInfo, since every callback method dereferences it.
     */
    private ModifyInfoView modifyInfoView;
    public void setView(ModifyInfoView modifyInfoView){
        this.modifyInfoView = modifyInfoView;
    }
    /**
     * 修改用户信息
     */
    public void modifyInfo(ModifyInfoRequestBean requestBean){
        request = new ModifyUserInfoRepository(context).setParams(requestBean).request(responseCallBack);
        addCancelableRequest(request);
    }
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            modifyInfoView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            modifyInfoView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // On a nonzero code the callback both toasts the server's msg and calls modifyFailed,
            // so the view hears about a rejected change as well as an accepted one.
            if (baseResponseInfo.code == 0 ){
                modifyInfoView.modifySuccess();
            } else {
                UIUtils.showToastCommon(context,baseResponseInfo.msg);

                modifyInfoView.modifyFailed();
            }
        }
    };
    /**
     * Returns the one callback that all requests from this presenter share.
     */
    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    public interface ModifyInfoView extends MvpView{
        void modifySuccess();
        void modifyFailed();
    }
}
