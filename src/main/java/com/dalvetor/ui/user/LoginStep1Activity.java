/*
 * First login screen: takes a phone number, checks it locally and asks LoginStep1Presenter to
 * check it on the server. When the response carries an isFirstLogin value, success opens
 * LoginStep2Activity with that value and the phone. init registers the activity with EventBus and
 * onDestroy unregisters it. Between those calls, a posted LoginSuccess event finishes this screen.
 * Where back leads depends on the forget_lockpwd extra read in initView.
 */
package com.dalvetor.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.LoginStep1RequestBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginStep1ResponseBean;
import com.dalvetor.mvp.presenter.user.LoginStep1Presenter;
import com.dalvetor.support.eventbus.LoginSuccess;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class LoginStep1Activity extends ProgressActivity implements LoginStep1Presenter.LoginStep1View {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.et_login_step1)
    EditText etLoginStep1;
    @InjectView(R.id.bt_login_step1_next)
    Button btLoginStep1Next;
    private LoginStep1Presenter loginStep1Presenter;
    /**
     * Read from the "forget_lockpwd" extra with default false; it is captured by the back button's
     * listener in initView.
     */
    private boolean isForgetLock;

    @Override
    protected int getContentRes() {
        return R.layout.activity_login_step1;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initData() {
        // The presenter gets this activity both in its constructor and through setView, after its
        // own onCreate.
        loginStep1Presenter = new LoginStep1Presenter(this);
        loginStep1Presenter.onCreate();
        loginStep1Presenter.setView(this);
    }

    /**
     * With the flag set, back opens MainActivity instead of only finishing this screen; without it
     * the activity just finishes.
     */
    private void back(boolean isForgetLock) {
        if (isForgetLock) {
            IntentUtil.startActivity(mContext, MainActivity.class);
        } else {
            finish();
        }
    }

    private void initView() {

        isForgetLock = getIntent().getBooleanExtra("forget_lockpwd", false);
        ivCommonTitleBackbutton.setOnClickListener(v -> back(isForgetLock));
        tvCommonTitleText.setText("手机号");
        btLoginStep1Next.setOnClickListener(v -> next());
    }

    private void next() {
        // No request is sent unless check passes, and each failing case has already shown its own
        // toast.
        if (check()) {
            LoginStep1RequestBean requestBean = new LoginStep1RequestBean();
            requestBean.setPhone(getPhone());
            loginStep1Presenter.loginStep1(requestBean);
        }
    }

    /**
     * Blank input is tested first, so an empty field shows the fill-in toast rather than the
     * format toast; true only when the trimmed phone also passes PhoneNumUtils.isPhoneFormatRight.
     */
    private boolean check() {
        boolean ret = false;
        if (StringUtils.isBlank(getPhone())) {
            UIUtils.showToastCommon(mContext, "请填写手机号码");
        } else if (!PhoneNumUtils.isPhoneFormatRight(getPhone())) {
            UIUtils.showToastCommon(mContext, "请填写正确的手机号码");
        } else {
            ret = true;
        }
        return ret;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * Read afresh from the input on each call, trimmed; check, next and success each read it
     * again.
     */
    public String getPhone() {
        return etLoginStep1.getText().toString().trim();
    }

    @Override
    public void success(LoginStep1ResponseBean baseResponseInfo) {
        // getData() must be non-null; a null isFirstLogin leaves the user on this screen with no
        // message, otherwise the value and the phone as typed now go to step two.
        if (baseResponseInfo.getData().getIsFirstLogin() != null) {
            Intent intent = new Intent(mContext, LoginStep2Activity.class);
            intent.putExtra("isFirstLogin", baseResponseInfo.getData().getIsFirstLogin());
            intent.putExtra("phone", getPhone());
            startActivity(intent);
        }
    }

    /**
     * EventBus handler for LoginSuccess; it can only run while registered, between init and
     * onDestroy.
     */
    public void onEvent(LoginSuccess event) {

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The presenter is released after unregistering, so it is never used past this point.
        loginStep1Presenter.onDestory();
    }
}
