/*
 * Second login screen: asks for an SMS code for the phone from step one and logs in with it,
 * acting as register or login according to the isFirstLogin extra. initData sets up the two
 * presenters before initView, which reads isFirstLogin and requests a code at once.
 * LoginDataWarpper holds the shared state: the success count that, once it reaches
 * MSGLIMITED_COUNT, makes sends show LoginCodeDialog instead, and the mtId from the last
 * successful send, which login submits. A successful login stores the uid, opens MainActivity and
 * finishes this screen.
 */
package com.dalvetor.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.constant.ServerConfig;
import com.dalvetor.mvp.bean.requestBean.LoginBean;
import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginSuccessBean;
import com.dalvetor.mvp.presenter.user.LoginPresenter;
import com.dalvetor.mvp.presenter.user.LoginRegisterGetMsgCodePresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.SubWebViewActivity;
import com.dalvetor.ui.dialog.LoginCodeDialog;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class LoginStep2Activity extends ProgressActivity implements LoginPresenter.LoginView, LoginRegisterGetMsgCodePresenter.GetMsgCodeView {

    /**
     * Threshold compared against the stored send count: at 0 or 1 a send goes to the presenter, at
     * 2 or more LoginCodeDialog is shown instead.
     */
    private static final int MSGLIMITED_COUNT = 2;

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.tv_login_step2_top_text)
    TextView tvLoginStep2TopText;
    @InjectView(R.id.et_login_step2_code)
    EditText etLoginStep2Code;
    @InjectView(R.id.bt_login_step2_next)
    Button btLoginStep2Next;
    @InjectView(R.id.cb_login_step2_protocol)
    CheckBox cbLoginStep2Protocol;
    @InjectView(R.id.tv_login_step2_protocol_text)
    TextView tvLoginStep2ProtocolText;
    @InjectView(R.id.tv_login_step2_code)
    TextView tvLoginStep2Code;
    @InjectView(R.id.ll_login_step2_protocol)
    LinearLayout llLoginStep2Protocol;
    @InjectView(R.id.ll_login_step2_code_input)
    LinearLayout llLoginStep2CodeInput;
    @InjectView(R.id.ll_login_step2_main)
    LinearLayout llLoginStep2Main;
    private String loginType;
    private String isFirstLogin;
    private String phone;
    private LoginPresenter loginPresenter;
    private LoginRegisterGetMsgCodePresenter loginRegisterGetMsgCodePresenter;
    /**
     * Set on every sendMsg call, also when the dialog is shown, so check can pass with no stored
     * mtId once any send was tried here.
     */
    private boolean isSendMsg;


    @Override
    protected int getContentRes() {
        return R.layout.activity_login_step2;
    }

    @Override
    protected void init() {
        // initData must run first: initView reads isFirstLogin and its sendMsg call needs the code
        // presenter.
        initData();
        initView();
    }

    private void initData() {
        // Must be non-null, since initView and check call equals on it.
        isFirstLogin = getIntent().getStringExtra("isFirstLogin");
        phone = getIntent().getStringExtra("phone");
        loginPresenter = new LoginPresenter(mContext);
        loginPresenter.onCreate();
        loginPresenter.setLoginView(this);
        loginRegisterGetMsgCodePresenter = new LoginRegisterGetMsgCodePresenter(mContext);
        loginRegisterGetMsgCodePresenter.onCreate();
        loginRegisterGetMsgCodePresenter.setView(this);
    }

    private void initView() {

        // A value other than "Y" or "N" leaves the title and protocol row as the layout defines
        // them.
        if (isFirstLogin.equals("Y")) {
            tvCommonTitleText.setText("注册");
            llLoginStep2Protocol.setVisibility(View.VISIBLE);
        } else if (isFirstLogin.equals("N")) {
            tvCommonTitleText.setText("登录");
            llLoginStep2Protocol.setVisibility(View.GONE);
        }
        String protocolHtml = "我同意<font color='#0099FF'>《米老板用户注册协议》</font>";
        tvLoginStep2ProtocolText.setText(Html.fromHtml(protocolHtml));
        tvLoginStep2ProtocolText.setOnClickListener(v -> {
            protocol();
        });
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        btLoginStep2Next.setOnClickListener(v -> next());
        tvLoginStep2Code.setOnClickListener(v -> sendMsg());
        // A code is requested as soon as the screen opens, subject to the same send limit as the
        // resend button.
        sendMsg();
    }

    private void protocol() {
        Intent intent = new Intent(mContext, SubWebViewActivity.class);
        // The agreement page path is appended to ServerConfig.getServer().
        intent.putExtra("url", ServerConfig.getServer() + "fileserver/appfile/zcxy.html");
        intent.putExtra("title", "米老板用户注册协议");
        startActivity(intent);
    }

    private void sendMsg() {
        isSendMsg = true;
        LoginRegisterGetMsgCodeBean requestBean = new LoginRegisterGetMsgCodeBean();
        // Example: after two successful sends the stored count is 2, which meets MSGLIMITED_COUNT,
        // so the dialog opens and no request is made here.
        if (LoginDataWarpper.getMsgCount(mContext) >= MSGLIMITED_COUNT) {
            LoginCodeDialog loginCodeDialog = new LoginCodeDialog();
            loginCodeDialog.show(getSupportFragmentManager(), LoginStep2Activity.class.getName());
        } else {
            sengMsgRequest(requestBean);
        }
    }

    /**
     * Public and takes its bean from the caller; it always fills in the step-one phone and the
     * type "login" before handing the bean to the presenter.
     */
    public void sengMsgRequest(LoginRegisterGetMsgCodeBean loginRegisterGetMsgCodeBean) {
        loginRegisterGetMsgCodeBean.setMobile(getPhone());
        loginRegisterGetMsgCodeBean.setType("login");
        loginRegisterGetMsgCodePresenter.getCode(loginRegisterGetMsgCodeBean);
    }

    private void next() {
        if (check()) {
            // loginType is always "1". The mtId is the stored one that check() passed on, also
            // when no send has succeeded in this activity.
            loginType = "1";
            LoginBean loginBean = new LoginBean();
            loginBean.setPhone(phone);
            loginBean.setLoginType(loginType);
            loginBean.setMtId(LoginDataWarpper.getMtid(mContext));
            loginBean.setValidateCode(getPwd());
            loginPresenter.login(loginBean);
        }
    }

    private boolean check() {
        boolean ret = false;
        // The first failing check shows its toast: empty code, then no stored mtId with no send
        // tried here, then an unticked agreement, which counts only when isFirstLogin is "Y".
        if (TextUtils.isEmpty(getPwd())) {
            UIUtils.showToastCommon(mContext, "请输入验证码");
        } else if (StringUtils.isBlank(LoginDataWarpper.getMtid(mContext)) && !isSendMsg) {
            UIUtils.showToastCommon(mContext, "请先发送验证码");
        } else if (!cbLoginStep2Protocol.isChecked() && isFirstLogin.equals("Y")) {
            UIUtils.showToastCommon(mContext, "请同意《米老板用户注册协议》");
        } else {
            ret = true;
        }
        return ret;
    }

    private String getPwd() {
        // The typed code, trimmed; next sends it as the validate code.
        return etLoginStep2Code.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public void onLoginSuccess(LoginSuccessBean baseResponseInfo) {
        // getData().getUserinfo() must be non-null here; the uid is stored before MainActivity
        // opens.
        LoginDataWarpper.setuId(mContext, baseResponseInfo.getData().getUserinfo().getUid());
        UIUtils.showToastCommon(mContext, "登录成功");
        IntentUtil.startActivity(mContext, MainActivity.class);
        finish();
    }

    @Override
    public void getCodeSuccess(LoginMsgCodeBean baseResponseInfo) {
        UIUtils.showToastCommon(mContext, "验证码发送成功");
        tvLoginStep2TopText.setText("已发送验证码短信(免费)到号码\n" + PhoneNumUtils.formatPhone(getPhone()));
        // mtId is kept in LoginDataWarpper, which next() sends. The send count rises only on
        // success, e.g. 1 to 2, which reaches MSGLIMITED_COUNT.
        LoginDataWarpper.setMtid(mContext, baseResponseInfo.getData().getMtId());
        LoginDataWarpper.setMsgCount(mContext, LoginDataWarpper.getMsgCount(mContext) + 1);
        llLoginStep2Main.invalidate();
        llLoginStep2Main.postInvalidate();
    }

    @Override
    public TextView getGetPhoneCodeBtn() {
        // Gives the code presenter the same view whose click calls sendMsg.
        return tvLoginStep2Code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both presenters are released when the activity is destroyed.
        loginRegisterGetMsgCodePresenter.onDestory();
        loginPresenter.onDestory();
    }
}
