/*
 * Submits a nickname change and reports the outcome to a ModifyNicknameView. modifyNickname sends
 * a ModifyUserNicknameRepository request that uses the shared responseCallBack field. That
 * callback wraps the call in the view's progress dialog and then branches on the base response
 * code.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.ModifyUserNickNameRequestBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.ModifyUserNicknameRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

public class ModifyUserNicknamePresenter extends BasePresenter{
    public ModifyUserNicknamePresenter(Context context) {
        super(context);
    }

    /**
     * Must be set through setModifyNicknameView before modifyNickname, because the callbacks
     * dereference it without a check.
     */
    private ModifyNicknameView modifyNicknameView;
    public void setModifyNicknameView(ModifyNicknameView modifyNicknameView) {
        this.modifyNicknameView = modifyNicknameView;
    }

    /**
     * 修改昵称
     */
    public void modifyNickname(ModifyUserNickNameRequestBean requestBean){
        // A new repository is built for each call, while the callback is the single field
        // instance; the request is registered through addCancelableRequest.
        request = new ModifyUserNicknameRepository(context).setParams(requestBean).request(responseCallBack);
        addCancelableRequest(request);
    }
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<BaseResponseInfo>(context) {
        @Override
        public void onStart() {
            modifyNicknameView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            modifyNicknameView.hideProgressDialog();
        }

        @Override
        public void onSuccess(BaseResponseInfo baseResponseInfo) {
            LogUtils.e("code == " + baseResponseInfo.code + baseResponseInfo);
            // Code 0 calls modifyNickNameSuccess; any other code first toasts the server's msg and
            // then calls modifyNickNameFailed.
            if (baseResponseInfo.code == 0 ){
                modifyNicknameView.modifyNickNameSuccess();
            } else {
                UIUtils.showToastCommon(context,baseResponseInfo.msg);

                modifyNicknameView.modifyNickNameFailed();
            }
        }
    };
    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }


    public interface ModifyNicknameView extends MvpView{
        void modifyNickNameSuccess();
        void modifyNickNameFailed();
    }
}
