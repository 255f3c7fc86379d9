/*
 * Screen for signing in by phone plus SMS code, or through QQ or WeChat, with every route ending
 * in the same LoginPresenter request. The phone route asks LoginRegisterGetMsgCodePresenter for a
 * code, stores the returned mtId and a send count through LoginDataWarpper, then sends the phone,
 * the code and that mtId. QQ sign-in returns through the IUiListener callbacks and WeChat sign-in
 * through an EventBus WechatLoginCheckSuccess event. Each open id is checked by its own presenter:
 * a success callback sends the login, and the show-dialog callbacks open QqWechatLoginDialog. The
 * presenters are built in initData and torn down in onDestroy, while loginType and open_id carry
 * state from each request to its callbacks.
 */
package com.dalvetor.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.QqLoginBean;
import com.dalvetor.mvp.bean.requestBean.CheckQQLogin;
import com.dalvetor.mvp.bean.requestBean.CheckWechatLogin;
import com.dalvetor.mvp.bean.requestBean.LoginBean;
import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.CheckQQResult;
import com.dalvetor.mvp.bean.responseBean.user.CheckWechatResult;
import com.dalvetor.mvp.bean.responseBean.user.LoginMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginSuccessBean;
import com.dalvetor.mvp.presenter.user.LoginCheckQQPresenter;
import com.dalvetor.mvp.presenter.user.LoginCheckWechatPresenter;
import com.dalvetor.mvp.presenter.user.LoginPresenter;
import com.dalvetor.mvp.presenter.user.LoginRegisterGetMsgCodePresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.WechatLoginCheckSuccess;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.dialog.LoginCodeDialog;
import com.dalvetor.ui.dialog.QqWechatLoginDialog;
import com.dalvetor.utils.GsonParseUtil;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

public class LoginCommonActivity extends ProgressActivity implements IUiListener, LoginRegisterGetMsgCodePresenter.GetMsgCodeView, LoginPresenter.LoginView, LoginCheckQQPresenter.CheckQQView, LoginCheckWechatPresenter.CheckWechatView {

    @InjectView(R.id.iv_login_common_title_backbutton)
    ImageView ivLoginCommonTitleBackbutton;
    @InjectView(R.id.tv_login_common_title_text)
    TextView tvLoginCommonTitleText;
    @InjectView(R.id.et_login_common_phone)
    EditText etLoginCommonPhone;
    @InjectView(R.id.et_login_common_pwd)
    EditText etLoginCommonPwd;
    @InjectView(R.id.tv_login_common_code)
    TextView tvLoginCommonCode;
    @InjectView(R.id.bt_login_common)
    Button btLoginCommon;
    @InjectView(R.id.ll_login_common_weixin)
    LinearLayout llLoginCommonWeixin;
    @InjectView(R.id.ll_login_common_qq)
    LinearLayout llLoginCommonQq;
    @InjectView(R.id.ll_login_common_register)
    TextView llLoginCommonRegister;
    private LoginRegisterGetMsgCodePresenter loginRegisterGetMsgCodePresenter;
    /**
     * Send count at which sendMsg opens LoginCodeDialog instead of requesting a code; with 2,
     * counts 0 and 1 request directly and count 2 or more goes to the dialog.
     */
    private static final int MSGLIMITED_COUNT = 2;
    /**
     * Last mtId returned with a code; it is also persisted, and logins read the persisted copy
     * rather than this field.
     */
    private String mtId;


    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;
    private QqLoginBean bean;
    private LoginPresenter loginPresenter;
    /**
     * Route sent with each login: "1" phone code, "2" QQ, "3" WeChat; the social values are set
     * when sign-in starts and read later by the check callbacks and dialogs.
     */
    private String loginType;
    /**
     * Open id of the current QQ or WeChat sign-in, passed to QqWechatLoginDialog.
     */
    private String open_id;
    private LoginCheckQQPresenter loginCheckQQPresenter;
    private CheckQQLogin qqbean;
    private CheckWechatLogin wechatBean;
    /**
     * Reused by showAddPhoneQQDiolag while non-null; onComplete sets it back to null.
     */
    private QqWechatLoginDialog qqWechatLoginDialog = null;
    /**
     * Read from the forget_lockpwd extra; it decides where the back button goes.
     */
    private boolean isForgetLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);


        // Registration is what lets onEvent receive WechatLoginCheckSuccess; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // loginWX and loginQQ use api and mTencent without a null check, so both must be created
        // here before those buttons are tapped.
        initWechatLogin();
        initQQLogin();

    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_login_common;
    }

    private void initView() {
        isForgetLock = getIntent().getBooleanExtra("forget_lockpwd", false);
        ivLoginCommonTitleBackbutton.setOnClickListener((v) -> back(isForgetLock));
        tvLoginCommonTitleText.setText("登录");
        btLoginCommon.setOnClickListener((v) -> loginCommon());
        llLoginCommonWeixin.setOnClickListener((v) -> loginWX());
        llLoginCommonQq.setOnClickListener((v) -> loginQQ());
        tvLoginCommonCode.setOnClickListener((v) -> sendMsg());
        llLoginCommonRegister.setOnClickListener((v) -> gotoRegister());


    }

    /**
     * With the flag set, MainActivity is started and this screen is not finished; otherwise the
     * screen only finishes.
     */
    private void back(boolean isForgetLock) {
        if (isForgetLock) {
            IntentUtil.startActivity(mContext,MainActivity.class);
        } else {
            finish();
        }

    }

    /**
     * Set on a tap of the code button with a well-formed phone; check() then lets a login through
     * without a stored mtId.
     */
    private boolean isSendMsg=false;
    /**
     * 用戶普通登录
     */
    private void loginCommon() {
        // A request is sent only when check passes; the code field goes as the validate code,
        // together with the persisted mtId.
        if (check()){
            loginType="1";
            LoginBean bean=new LoginBean();
            bean.setPhone(getPhone());
            bean.setValidateCode(getPwd());
            bean.setMtId(LoginDataWarpper.getMtid(mContext));
            bean.setLoginType(loginType);
            // The social ids are sent empty on the phone route.
            bean.setQq("");
            bean.setWeixinOpenId("");
            loginPresenter.login(bean);
        }
    }

    /**
     * 获取验证码
     */
    private void sendMsg() {
        LoginRegisterGetMsgCodeBean bean=new LoginRegisterGetMsgCodeBean();
        // Same first two rules as check(); an empty or malformed phone only shows a toast and
        // sends nothing.
        if (TextUtils.isEmpty(getPhone())) {
            UIUtils.showToastCommon(mContext, "请输入手机号");
        }else if (!PhoneNumUtils.isPhoneFormatRight(getPhone())){
            UIUtils.showToastCommon(mContext, "请输入正确的11位手机号");
        } else {
            // Set before the count branch, so it is set on the dialog path as well as the direct
            // one.
            isSendMsg=true;
            // The count is read from LoginDataWarpper and raised in getCodeSuccess; for example,
            // after two successful sends the count is 2, so 2 >= 2 opens the dialog.
            if (LoginDataWarpper.getMsgCount(mContext) >= MSGLIMITED_COUNT) {
                LoginCodeDialog dialog = new LoginCodeDialog();
                dialog.show(getSupportFragmentManager(), LoginCommonActivity.class.getName());
            }else {
                sengMsgRequest(bean);
            }
        }
    }

    /**
     * Fills in the current phone and the type "login"; the reply arrives in getCodeSuccess.
     */
    public void sengMsgRequest(LoginRegisterGetMsgCodeBean bean) {
        bean.setMobile(getPhone());
        bean.setType("login");
        loginRegisterGetMsgCodePresenter.getCode(bean);
    }

    /**
     * Each presenter gets onCreate before its view is attached, and onDestroy tears all four down;
     * wechatBean is created once and reused by every wechatCheck.
     */
    private void initData() {
        loginRegisterGetMsgCodePresenter = new LoginRegisterGetMsgCodePresenter(mContext);
        loginRegisterGetMsgCodePresenter.onCreate();
        loginRegisterGetMsgCodePresenter.setView(this);

        loginPresenter=new LoginPresenter(mContext);
        loginPresenter.onCreate();
        loginPresenter.setLoginView(this);

        loginCheckQQPresenter=new LoginCheckQQPresenter(mContext);
        loginCheckQQPresenter.onCreate();
        loginCheckQQPresenter.setCheckView(this);

        loginCheckWechatPresenter=new LoginCheckWechatPresenter(mContext);
        loginCheckWechatPresenter.onCreate();
        loginCheckWechatPresenter.setCheckView(this);
        wechatBean=new CheckWechatLogin();
    }


    private LoginCheckWechatPresenter loginCheckWechatPresenter;
    /**
     * 检验
     */
    private boolean check() {
        // Shows the toast for the first rule that fails and returns false; the rules run in order:
        // empty phone, malformed phone, empty code, then no stored mtId and no send tapped on this
        // screen.
        boolean isChecked=false;
        if (TextUtils.isEmpty(getPhone())) {
            UIUtils.showToastCommon(mContext, "请输入手机号");
        }else if (!PhoneNumUtils.isPhoneFormatRight(getPhone())){
            UIUtils.showToastCommon(mContext, "请输入正确的11位手机号");
        }else if (TextUtils.isEmpty(getPwd())){
            UIUtils.showToastCommon(mContext, "请输入验证码");
        }else if (StringUtils.isBlank(LoginDataWarpper.getMtid(mContext)) &&!isSendMsg) {
            UIUtils.showToastCommon(mContext, "请先发送验证码");
        }else {
            isChecked=true;
        }
        return isChecked;
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty.
     */
    private String getPhone() {
        return etLoginCommonPhone.getText().toString().trim();
    }

    private String getPwd() {
        return etLoginCommonPwd.getText().toString().trim();
    }

    private void gotoRegister() {

        startActivity(new Intent(mContext,RegisterActivity.class));
        // Finishing here means back from RegisterActivity does not return to this screen.
        finish();
    }

    /**
     * 微信登录
     */
    private void initWechatLogin() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // Registers the app id with WeChat before loginWX calls sendReq.
        api.registerApp(APP_ID);

    }

    /**
     * Qq登录
     */
    private void initQQLogin() {
        mTencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());

    }


    public void loginQQ() {
        // The result comes back through onActivityResult, where Tencent.handleResultData calls
        // this activity's IUiListener methods; loginType is set right away, before any callback
        // runs.
        mTencent.login(this, "all", this);
        loginType="2";

    }

    public void loginWX() {
        // The result is not handled in this class; the flow resumes when onEvent receives
        // WechatLoginCheckSuccess and wechatCheck reads the open id from LoginDataWarpper.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
        loginType="3";

    }



    @Override
    public void onComplete(Object response) {
        try {
            // The response's string form is parsed as JSON; a parse failure is only printed, and
            // the lines below then read whatever bean holds.
            bean=GsonParseUtil.parseBeanFromJson(response.toString(),QqLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("open_id == "+bean.getOpenid());
        // The open id is persisted and also kept in qqbean, which checkQQSuccess reads back for
        // the login request.
        LoginDataWarpper.setOpenId(mContext,bean.getOpenid());
        qqbean=new CheckQQLogin();
        qqbean.setQq(bean.getOpenid());
        loginCheckQQPresenter.check(qqbean);
        open_id=bean.getOpenid();
        qqWechatLoginDialog = null;


    }

    @Override
    public void onError(UiError uiError) {
        // Errors and cancels only log, so no check or login request follows.
        LogUtils.e("uiError" + uiError.errorDetail);

    }

    @Override
    public void onCancel() {
        LogUtils.e("onCancel");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ login result request code
        if (requestCode == 11101) {
            Tencent.handleResultData(data, this);
        }
    }

    @Override
    public void getCodeSuccess(LoginMsgCodeBean bean) {
        UIUtils.showToastCommon(mContext,"验证码发送成功");
        // The mtId is persisted because logins read it from LoginDataWarpper, and the send count
        // rises by one, for example from 1 to 2, so the next send opens LoginCodeDialog.
        mtId=bean.getData().getMtId();
        LoginDataWarpper.setMtid(mContext,mtId);
        LoginDataWarpper.setMsgCount(mContext,LoginDataWarpper.getMsgCount(mContext)+1);

    }

    @Override
    public TextView getGetPhoneCodeBtn() {
        // Exposes the code button to LoginRegisterGetMsgCodePresenter through its view interface.
        return tvLoginCommonCode;
    }

    @Override
    public void onLoginSuccess(LoginSuccessBean loginSuccessBean) {
        // Stores the uid from the response, then opens MainActivity and finishes so back does not
        // return to login.
        LoginDataWarpper.setuId(mContext,loginSuccessBean.getData().getUserinfo().getUid());
        UIUtils.showToastCommon(mContext,"登录成功");
        IntentUtil.startActivity(mContext,MainActivity.class);
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate, so no further WechatLoginCheckSuccess events
        // reach this destroyed screen.
        EventBus.getDefault().unregister(this);
        loginRegisterGetMsgCodePresenter.onDestory();
        loginPresenter.onDestory();
        loginCheckQQPresenter.onDestory();
        loginCheckWechatPresenter.onDestory();
    }



    @Override
    public void checkQQSuccess(CheckQQResult loginQQBindResult) {

    // The QQ login sends the phone field as it stands, possibly empty, with no code, the stored
    // mtId, loginType "2" from loginQQ and the open id that onComplete checked.
    LoginBean bean=new LoginBean();
        bean.setPhone(getPhone());
        bean.setValidateCode("");
        bean.setMtId(LoginDataWarpper.getMtid(mContext));
        bean.setLoginType(loginType);
        bean.setWeixinOpenId("");
        bean.setQq(qqbean.getQq());
        loginPresenter.login(bean);
    }

    @Override
    public void showAddPhoneQQDiolag(){
        // The dialog is built once per QQ sign-in (onComplete drops the last one), so it shows that
        // sign-in's loginType and open_id.
        if (qqWechatLoginDialog==null)
            qqWechatLoginDialog = QqWechatLoginDialog.newInstance(loginType,open_id);
        qqWechatLoginDialog.show(getSupportFragmentManager(), LoginCommonActivity.class.getName());
    }

    public void onEvent(WechatLoginCheckSuccess event) {
        // Called by EventBus for each posted WechatLoginCheckSuccess, through the registration
        // made in onCreate.
        wechatCheck();
    }

    /**
     * 微信验证
     */
    private void wechatCheck() {
        wechatBean.setWeixin(LoginDataWarpper.getOpenId(mContext));
        loginCheckWechatPresenter.check(wechatBean);
        // open_id comes from the same stored value as the check request, ready for
        // showAddPhoneWechatDiolag.
        open_id=LoginDataWarpper.getOpenId(mContext);
    }

    @Override
    public void checkWechatSuccess(CheckWechatResult checkWechatResult) {
        LoginBean bean=new LoginBean();
        bean.setPhone(getPhone());
        bean.setValidateCode("");
        bean.setMtId(LoginDataWarpper.getMtid(mContext));
        bean.setLoginType(loginType);
        // The WeChat open id is read again from LoginDataWarpper rather than from wechatBean, and
        // the QQ id is sent empty.
        bean.setWeixinOpenId(LoginDataWarpper.getOpenId(mContext));
        bean.setQq("");
        loginPresenter.login(bean);
    }

    @Override
    public void showAddPhoneWechatDiolag() {
        // A new dialog is built on every call, so it always shows the current loginType and
        // open_id.
        QqWechatLoginDialog qqWechatLoginDialog = QqWechatLoginDialog.newInstance(loginType,open_id);
        qqWechatLoginDialog.show(getSupportFragmentManager(), LoginCommonActivity.class.getName());

    }
}
