/*
 * Runs phone registration with an SMS code. A tap on the code text sends the typed phone with type
 * "login" through the code presenter, and getCodeSuccess keeps the mtId from the reply. The
 * register button first runs check(), then sends phone, code, that mtId and login type "1" through
 * the login presenter. On success it posts a RegisteEvent, opens RegisterResultActivity with the
 * "result" extra set to 1, and closes itself.
 */
package com.dalvetor.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.LoginBean;
import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginSuccessBean;
import com.dalvetor.mvp.presenter.user.LoginPresenter;
import com.dalvetor.mvp.presenter.user.LoginRegisterGetMsgCodePresenter;
import com.dalvetor.support.eventbus.RegisteEvent;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

/**
 * Registration screen. It can request an SMS code through the presenter, and once check() passes
 * it registers the phone with that code (the login request registers a new phone) and opens
 * RegisterResultActivity with the outcome; a refusal shows the server's message.
 */
public class RegisterActivity extends ProgressActivity implements LoginRegisterGetMsgCodePresenter.GetMsgCodeView, LoginPresenter.LoginView {
    @InjectView(R.id.iv_login_common_title_backbutton)
    ImageView ivLoginCommonTitleBackbutton;
    @InjectView(R.id.tv_login_common_title_text)
    TextView tvLoginCommonTitleText;
    @InjectView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @InjectView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @InjectView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @InjectView(R.id.cb_register_protocol)
    CheckBox cbRegisterProtocol;
    @InjectView(R.id.bt_register)
    Button btRegister;
    /**
     * Builds and sends the SMS-code request; its replies come back through getCodeSuccess.
     */
    private LoginRegisterGetMsgCodePresenter loginRegisterGetMsgCodePresenter;
    private LoginRegisterGetMsgCodeBean loginRegisterGetMsgCodeBean;
    /**
     * Value sent to RegisterResultActivity as the "result" extra; only onLoginSuccess assigns it.
     */
    private int result;
    private LoginPresenter loginPresenter;
    /**
     * Filled by getCodeSuccess and attached to the registration request; it is still null if
     * register runs before any code reply has arrived.
     */
    private String mtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields through RegisterActivity$$ViewInjector.
        ButterKnife.inject(this);
    }
    @Override
    protected int getContentRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        // The presenters are built first because the click listeners that initView attaches call
        // into them.
        initData();
        initView();
    }

    private void initData() {
        // Both presenters go through the same sequence: create, onCreate, attach this activity as
        // their view, then addcancelPresenter.
        loginRegisterGetMsgCodePresenter = new LoginRegisterGetMsgCodePresenter(this);
        loginRegisterGetMsgCodePresenter.onCreate();
        loginRegisterGetMsgCodePresenter.setView(this);
        addcancelPresenter(loginRegisterGetMsgCodePresenter);
        loginPresenter = new LoginPresenter(this);
        loginPresenter.onCreate();
        loginPresenter.setLoginView(this);
        addcancelPresenter(loginPresenter);
        // One request bean is reused for every code request, and setBean overwrites its fields
        // each time.
        loginRegisterGetMsgCodeBean = new LoginRegisterGetMsgCodeBean();
    }

    private void initView() {
        ivLoginCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvLoginCommonTitleText.setText("注册");
        tvRegisterCode.setOnClickListener(v -> getMsgCode());
        btRegister.setOnClickListener(v -> register());
    }

    private void getMsgCode() {
        // This path only tests for an empty phone, which opens a dialog rather than a toast; the
        // 11-digit format test exists only in check().
        if (!TextUtils.isEmpty(getPhone())) {
            setBean();
            loginRegisterGetMsgCodePresenter.getCode(loginRegisterGetMsgCodeBean);
        }else {
            UIUtils.showDialog(mContext,"请填写手机号");
        }
    }

    private void setBean() {
        loginRegisterGetMsgCodeBean.setMobile(getPhone());
        loginRegisterGetMsgCodeBean.setType("login");
    }

    private void register() {
        //0：注册失败 1：注册成功
        if (check()){
            LoginBean bean = new LoginBean();
            bean.setPhone(getPhone());
            // The trimmed text of the password field is the SMS code, sent as validateCode
            // together with the mtId from the last code reply.
            bean.setValidateCode(getPwd().toString());
            bean.setMtId(mtId);
            bean.setLoginType("1");
            loginPresenter.login(bean);
        }
    }

    @Override
    public void onLoginSuccess(LoginSuccessBean bean) {
        // Result is set to 1 here, so the test below passes and this screen finishes once the
        // result screen has started.
        result = 1;
        // Tells subscribers on the default EventBus that registration succeeded.
        EventBus.getDefault().post(new RegisteEvent());
        Intent intent = new Intent(mContext, RegisterResultActivity.class);
        intent.putExtra("result",result);
        IntentUtil.startActivity(mContext,intent);
        if (result == 1) {
            finish();
        }
    }

    /**
     * Tests run in a fixed order and stop at the first failure, showing a single toast. For
     * example, a valid phone with an empty code field toasts "请输入验证码" and returns false, and the
     * protocol checkbox is never examined.
     */
    private boolean check() {
        if(TextUtils.isEmpty(getPhone())){
            UIUtils.showToastCommon(mContext,"请输入手机号");
        }else if (!PhoneNumUtils.isPhoneFormatRight(getPhone())) {
            UIUtils.showToastCommon(mContext,"请输入正确的11位手机号");
        }else if(TextUtils.isEmpty(getPwd())){
            UIUtils.showToastCommon(mContext,"请输入验证码");
        }else if(!cbRegisterProtocol.isChecked()){
            UIUtils.showToastCommon(mContext,"请同意《拿米协议》");
        }else{
            return true;
        }
        return false;
    }

    private CharSequence getPwd() {
        // Trimmed, so a field holding only spaces counts as empty in check().
        return etRegisterPwd.getText().toString().trim();
    }

    private String getPhone() {
        return etRegisterPhone.getText().toString().trim();
    }

    @Override
    public void getCodeSuccess(LoginMsgCodeBean loginRegisterGetMsgBean) {
        // Keeps the mtId from the reply's data, and a newer code reply replaces it.
        mtId = loginRegisterGetMsgBean.getData().getMtId();
    }

    @Override
    public TextView getGetPhoneCodeBtn() {
        return tvRegisterCode;
    }
}
