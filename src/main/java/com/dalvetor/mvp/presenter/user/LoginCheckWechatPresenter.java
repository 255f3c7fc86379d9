/*
 * Sends a WeChat-login check request and routes the result to a CheckWechatView. check builds a
 * LoginCheckWechatRepository request whose callback is the single responseCallBack field. That
 * callback drives the view's progress dialog in onStart and onFinish, then branches first on the
 * response code and then on the bound flag.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.CheckWechatLogin;
import com.dalvetor.mvp.bean.responseBean.user.CheckWechatResult;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.LoginCheckWechatRepository;
import com.dalvetor.utils.UIUtils;

public class LoginCheckWechatPresenter extends BasePresenter {

    public LoginCheckWechatPresenter(Context context) {
        super(context);
    }

    /**
     * Set through setCheckView before check is called, because every callback method dereferences
     * it without a null check.
     */
    CheckWechatView checkWechatView;
    public void setCheckView(CheckWechatView view){
        this.checkWechatView = view;
    }

    /**
     * Created once per presenter by a field initializer, which runs after super(context) returns;
     * the same instance serves every check call and is what getCallback returns.
     */
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<CheckWechatResult>(context) {
        @Override
        public void onStart() {
            checkWechatView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            checkWechatView.hideProgressDialog();
        }

        @Override
        public void onSuccess(CheckWechatResult checkWechatResult) {
            if ( checkWechatResult.code == 0){

                // The flag is compared as text: "0" reaches checkWechatSuccess, while any other
                // value, such as "1", shows the not-bound toast and asks the view for its add
                // dialog.
                if ( checkWechatResult.getData().getWeixinIsBound().equals("0")){
                    checkWechatView.checkWechatSuccess(checkWechatResult);
                }else {
                    UIUtils.showToastCommon(context,"您的手机号未绑定微信号");
                    checkWechatView.showAddPhoneWechatDiolag();
                }
            }else{
                // A nonzero code shows the server's msg in a dialog and makes no call on the view.
                UIUtils.showDialog(context,checkWechatResult.msg);
            }
        }
    };
    public void check(CheckWechatLogin checkWechatLogin){
        request = new LoginCheckWechatRepository(context).setParams(checkWechatLogin).request(responseCallBack);
        addCancelableRequest(request);
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface CheckWechatView extends MvpView{
        void checkWechatSuccess(CheckWechatResult result);
        void showAddPhoneWechatDiolag();
    }
}
