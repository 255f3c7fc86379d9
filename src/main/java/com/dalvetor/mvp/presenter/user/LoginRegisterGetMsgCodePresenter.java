/*
 * Sends an SMS-code request through LoginRegisterGetMsgCodeRepository and drives the view's code
 * button. getCode issues the request with responseCallBack. On code 0 the view gets the reply and
 * startCountDown takes the button from getGetPhoneCodeBtn; any other code becomes a toast. The
 * countDownTimer field is the shared state: it is non-null only while a countdown runs, and
 * onDestory cancels it.
 */
package com.dalvetor.mvp.presenter.user;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginMsgCodeBean;
import com.dalvetor.mvp.presenter.BasePresenter;
import com.dalvetor.mvp.view.MvpView;
import com.dalvetor.support.http.callback.BaseResponseCallBack;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.support.http.repository.user.LoginRegisterGetMsgCodeRepository;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Requests an SMS code (login/registration or pay password reset). After a code is sent, the
 * view's code button is disabled for 60 seconds with a countdown, then shows its own text again.
 * Call setView before getCode, because the callbacks use the view without a null check.
 */
public class LoginRegisterGetMsgCodePresenter extends BasePresenter {
    private static final int COUNT_DOWN_SECONDS = 60;

    public LoginRegisterGetMsgCodePresenter(Context context) {
        super(context);
    }

    private GetMsgCodeView getMsgCodeView;
    /**
     * Non-null exactly while a countdown runs; cleared in the timer's onFinish and in onDestory.
     */
    private CountDownTimer countDownTimer;

    public void setView(GetMsgCodeView getMsgCodeView) {
        this.getMsgCodeView = getMsgCodeView;
    }

    /**
     * 获取短信验证码
     */
    public void getCode(LoginRegisterGetMsgCodeBean requestBean) {
        request = new LoginRegisterGetMsgCodeRepository(context).setParams(requestBean).request(responseCallBack);
        addCancelableRequest(request);
    }

    private ResponseCallBack responseCallBack = new BaseResponseCallBack<LoginMsgCodeBean>(context) {
        @Override
        public void onStart() {
            getMsgCodeView.showProgressDialog();
        }

        @Override
        public void onFinish() {
            getMsgCodeView.hideProgressDialog();
        }

        @Override
        public void onSuccess(LoginMsgCodeBean loginMsgCodeBean) {
            LogUtils.e("code == " + loginMsgCodeBean.code + loginMsgCodeBean);
            if (loginMsgCodeBean.code == 0) {
                getMsgCodeView.getCodeSuccess(loginMsgCodeBean);
                startCountDown(getMsgCodeView.getGetPhoneCodeBtn());
            } else {
                UIUtils.showToastCommon(context, loginMsgCodeBean.msg);
            }
        }
    };

    private void startCountDown(final TextView codeBtn) {
        // A null button or a running countdown makes this return, so a second success during a
        // countdown never stacks a timer.
        if (codeBtn == null || countDownTimer != null) {
            return;
        }
        // Captured before the ticks overwrite the label, so onFinish can restore it.
        final CharSequence text = codeBtn.getText();
        codeBtn.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds. 59990 ms gives (59990 +
                // 999) / 1000 = 60, and 58400 ms gives 59, so the label never shows 0 while time
                // remains.
                codeBtn.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // Cleared first, so a later successful request can start a new countdown.
                countDownTimer = null;
                codeBtn.setText(text);
                codeBtn.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected ResponseCallBack getCallback() {
        return responseCallBack;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Cancelling stops further ticks and onFinish, so the button is not touched after the
        // presenter is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface GetMsgCodeView extends MvpView {
        void getCodeSuccess(LoginMsgCodeBean loginMsgCodeBean);

        TextView getGetPhoneCodeBtn();
    }
}
