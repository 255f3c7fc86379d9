/*
 * Logs a user in and, on a zero response code, stores the session before anything else reacts to
 * it. login sends a LoginRepository request with the shared responseCallBack. On success,
 * onSuccess writes the login info, uid, phone, lock retry count, login status and message count
 * through LoginDataWarpper and LockerDataWarpper. It then calls the view's onLoginSuccess and
 * posts a LoginSuccess event on the default EventBus. Any other code shows the server's msg in a
 * dialog.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;

import com.dalvetor.mvp.bean.requestBean.LoginBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginSuccessBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.LoginSuccess;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.LoginRepository;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class LoginPresenter extends BasePresenter {

    public LoginPresenter(Context context) {
        super(context);
    }

    /**
     * Must be set through setLoginView before login, since the callback uses it without a null
     * check.
     */
    LoginView loginView;
    String phone;
    public void setLoginView(LoginView view){
        this.loginView = view;
    }
    private ResponseCallBack responseCallBack = new BaseResponseCallBack<LoginSuccessBean>(context) {
        @Override
        public void onStart() {
            loginView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            loginView.hideProgressDialog();
        }

        @Override
        public void onSuccess(LoginSuccessBean loginSuccessBean) {
            // Code 0 is the only path that stores anything; on any other code the saved login data
            // is left untouched.
            if ( loginSuccessBean.code == 0){
                LoginDataWarpper.updateLoginInfo(context,loginSuccessBean);
                LoginDataWarpper.setuId(context,loginSuccessBean.getData().getUserinfo().getUid());
                LoginDataWarpper.setUserPhone(context,loginSuccessBean.getData().getUserinfo().getPhone());
                // 将输错密码次数重置次数设置为5次
                LockerDataWarpper.setLockWrongCount(context,LockerDataWarpper.MAX_TRY_COUNT);

                loginSuccessBean.getData().getToken();
                LoginDataWarpper.setLoginStatus(context,true);

                LoginDataWarpper.setMsgCount(context,0);
                // The view call and the EventBus post both come after all the store calls above,
                // so their handlers run once the new uid, phone and login status have been
                // written.
                loginView.onLoginSuccess(loginSuccessBean);
                EventBus.getDefault().post(new LoginSuccess());
            }else{
                UIUtils.showDialog(context,loginSuccessBean.msg);
            }
        }
    };
    /**
     * Each call builds a fresh repository and request but reuses the one callback, and it
     * registers the request through addCancelableRequest.
     */
    public void login(LoginBean loginBean){
        request = new LoginRepository(context).setParams(loginBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    public interface LoginView extends MvpView {
        void onLoginSuccess(LoginSuccessBean bean);
    }

}
