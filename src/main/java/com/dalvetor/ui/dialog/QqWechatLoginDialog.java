/*
 * Shows a dialog that links a QQ or WeChat login to a phone number verified by an SMS code.
 * newInstance stores the login type and openid as arguments, and onCreate reads them back.
 * onCreateDialog binds the views and builds two presenters, which report back through the view
 * callbacks this class implements. Tapping the code text sends an SMS request, and a successful
 * send stores mtId. The login button validates the input, then sends the phone, code, mtId and
 * openid to the login presenter, and a successful login opens MainActivity.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.LoginBean;
import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginSuccessBean;
import com.dalvetor.mvp.presenter.user.LoginPresenter;
import com.dalvetor.mvp.presenter.user.LoginRegisterGetMsgCodePresenter;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.UIUtils;

public class QqWechatLoginDialog extends DialogFragment implements LoginRegisterGetMsgCodePresenter.GetMsgCodeView, LoginPresenter.LoginView {

    private static final int CONTACT = 1;
    /**
     * Argument keys for the login type and openid passed through newInstance.
     */
    private static final String ARG_LOGIN_TYPE = "param1";
    private static final String ARG_OPENID = "param2";
    private MaterialDialog dialog;
    @InjectView(R.id.et_login_qq_wechat_phone)
    EditText etLoginQqWechatPhone;
    @InjectView(R.id.et_login_qq_wechat_pwd)
    EditText etLoginQqWechatPwd;
    @InjectView(R.id.tv_login_qq_wechat_code)
    TextView tvLoginQqWechatCode;
    @InjectView(R.id.bt_login_qq_wechat_back)
    Button btLoginQqWechatBack;
    @InjectView(R.id.bt_login_qq_wechat)
    Button btLoginQqWechat;

    private String num;
    private String relation;
    private String name;

    private int[] checkNum;

    private String loginType;
    private String openid;

    private LoginRegisterGetMsgCodePresenter loginRegisterGetMsgCodePresenter;

    private LoginPresenter loginPresenter;
    /**
     * Id returned when an SMS code is sent. It stays null until getCodeSuccess runs and is sent
     * with the login request.
     */
    private String mtId;

    public static QqWechatLoginDialog newInstance(String loginType, String openid) {
        QqWechatLoginDialog fragment = new QqWechatLoginDialog();

        Bundle args = new Bundle();
        args.putString(ARG_LOGIN_TYPE, loginType);
        args.putString(ARG_OPENID, openid);
        fragment.setArguments(args);
        return fragment;
    }

    public QqWechatLoginDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, loginType and openid stay null.
        if (getArguments() != null) {
            loginType = getArguments().getString(ARG_LOGIN_TYPE);
            openid = getArguments().getString(ARG_OPENID);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wechat_qq_login, null);
        ButterKnife.inject(this, contentView);
        // login runs only when check passes, so the request carries a non-empty phone in a valid
        // format and a non-empty code.
        contentView.findViewById(R.id.bt_login_qq_wechat).setOnClickListener(view -> {
            if(check()){
                login();
            }
        });
        contentView.findViewById(R.id.bt_login_qq_wechat_back).setOnClickListener(view -> {
            // Back here only closes the dialog, and the host activity stays open.
            dismiss();
        });


        tvLoginQqWechatCode.setOnClickListener(view -> {
            sendMsg();
        });
        // initView creates the presenters, which the click handlers above need before they can
        // run.
        initView();

        dialog = new MaterialDialog.Builder(getActivity())
                .customView(contentView, false)
                .autoDismiss(false)
                .callback(null)
                .build();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Builds the login request from the trimmed inputs and the stored mtId. Both the QQ and WeChat
     * fields start empty, so only the one matching loginType carries the openid. For example, type
     * "3" puts openid in the WeChat field and leaves QQ as an empty string.
     */
    private void login() {
        LoginBean bean = new LoginBean();
        bean.setPhone(getPhone());
        bean.setValidateCode(getPwd());
        bean.setMtId(mtId);
        bean.setLoginType(loginType);
        bean.setQq("");
        bean.setWeixinOpenId("");

        // "2" binds a QQ account, "3" a WeChat account
        if (loginType.equals("2")) {
            bean.setQq(openid);
        } else if (loginType.equals("3")) {
            bean.setWeixinOpenId(openid);
        }
        loginPresenter.login(bean);
    }

    private void initView() {
        // Each presenter gets onCreate and then its view, and both are released again in
        // onDestroyView.
        loginRegisterGetMsgCodePresenter = new LoginRegisterGetMsgCodePresenter(getActivity());
        loginRegisterGetMsgCodePresenter.onCreate();
        loginRegisterGetMsgCodePresenter.setView(this);

        loginPresenter = new LoginPresenter(getActivity());
        loginPresenter.onCreate();
        loginPresenter.setLoginView(this);
    }

    @Override
    public void onResume() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        loginRegisterGetMsgCodePresenter.onDestory();
        loginPresenter.onDestory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, then phone
     * format, then empty code. For example, a phone of 123 fails the format check, and the code
     * field is never looked at.
     */
    private boolean check(){
        boolean result=false;
        if(TextUtils.isEmpty(getPhone())){
            UIUtils.showToastCommon(getActivity(), "请输入手机号");
        } else if (!PhoneNumUtils.isPhoneFormatRight(getPhone())) {
            UIUtils.showToastCommon(getActivity(), "请输入正确的11位手机号");
        } else if(TextUtils.isEmpty(getPwd())){
            UIUtils.showToastCommon(getActivity(), "请输入验证码");
        }else {
            result=true;
        }
        return result;
    }

    private String getPhone(){
        return etLoginQqWechatPhone.getText().toString().trim();
    }

    private String getPwd(){
        return etLoginQqWechatPwd.getText().toString().trim();
    }

    /**
     * Validates only the phone, since the code field is not needed to request an SMS. The bean
     * starts empty and sengMsgRequest fills it.
     */
    private void sendMsg() {
        LoginRegisterGetMsgCodeBean bean=new LoginRegisterGetMsgCodeBean();
        if (TextUtils.isEmpty(getPhone())) {
            UIUtils.showToastCommon(getActivity(), "请输入手机号");
        } else if (!PhoneNumUtils.isPhoneFormatRight(getPhone())) {
            UIUtils.showToastCommon(getActivity(), "请输入正确的11位手机号");
        } else {
            sengMsgRequest(bean);
        }
    }

    /**
     * Fills in the trimmed phone and the fixed type "login", then asks the presenter for a code.
     */
    public void sengMsgRequest(LoginRegisterGetMsgCodeBean bean) {
        bean.setMobile(getPhone());
        bean.setType("login");
        loginRegisterGetMsgCodePresenter.getCode(bean);
    }

    /**
     * The progress callbacks are left empty, so no progress indicator is shown while requests run.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void showProgressDialog(boolean cancelOnTouchOutside) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void getCodeSuccess(LoginMsgCodeBean loginMsgCodeBean) {
        UIUtils.showToastCommon(getActivity(), "验证码发送成功");
        // Stored so the next login call can send it back together with the typed code.
        mtId=loginMsgCodeBean.getData().getMtId();
    }

    /**
     * Hands the presenter the text view that triggers sending the code.
     */
    @Override
    public TextView getGetPhoneCodeBtn() {
        return tvLoginQqWechatCode;
    }

    @Override
    public void onLoginSuccess(LoginSuccessBean loginSuccessBean) {
        UIUtils.showToastCommon(getActivity(), "登录成功");
        // Opens MainActivity and finishes the host activity, which closes the login flow.
        IntentUtil.startActivity(getActivity(), MainActivity.class);
        getActivity().finish();
    }
}
