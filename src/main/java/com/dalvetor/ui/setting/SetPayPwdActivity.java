/*
 * Collects a transaction password twice and, when the first entry passes the blank and length
 * checks and both entries match, sends it with the logged-in user's id through AddPayPwdPresenter.
 * init wires the back and next buttons, then creates the presenter and registers this activity as
 * its view. The presenter answers through addPwdSuccess, which sets RESULT_OK and closes the
 * screen.
 */
package com.dalvetor.ui.setting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.PayPwdBean;
import com.dalvetor.mvp.presenter.apply.AddPayPwdPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.PwdLengthUtil;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Screen for entering and confirming the transaction password, which AddPayPwdPresenter then sets
 * on the server; RESULT_OK once it is set. Its layout comes from getContentRes, and its views are
 * bound in onCreate.
 */
public class SetPayPwdActivity extends ProgressActivity implements AddPayPwdPresenter.AddPayPwdView {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView  tvCommonTitleText;

    @InjectView(R.id.et_set_pwd_1)
    EditText etSetPwd1;
    @InjectView(R.id.et_set_pwd_2)
    EditText etSetPwd2;
    @InjectView(R.id.bt_set_pwd_next)
    Button btSetPwdNext;
    private AddPayPwdPresenter addPayPwdPresenter;


    @Override
    protected int getContentRes() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @InjectView fields have no initializer and stay null until this binding runs, so
        // nothing may touch them before it.
        ButterKnife.inject(this);
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("设置确认交易密码");
        btSetPwdNext.setOnClickListener(v -> next());
    }

    private void next() {
        // Both entries are trimmed, so surrounding spaces are neither counted by the checks nor
        // sent.
        String pwd = etSetPwd1.getText().toString().trim();
        // Blank input, or input rejected by PwdLengthUtil.checkLength, stops here with the
        // six-digit hint; the second field is only compared once the first passes.
        if (StringUtils.isBlank(pwd) || !PwdLengthUtil.checkLength(pwd)) {
            UIUtils.showToastCommon(mContext, "请输入6位数字作为交易密码");
        } else if (!pwd.equals(etSetPwd2.getText().toString().trim())) {
            UIUtils.showToastCommon(mContext, "两次输入的交易密码不一致，请重新输入");
        } else {
            PayPwdBean payPwdBean = new PayPwdBean();
            payPwdBean.setUid(LoginDataWarpper.getuId(mContext));
            payPwdBean.setPwd(pwd);
            // addPayPwdPresenter is assigned in initData, which init runs right after initView
            // attaches this click handler.
            addPayPwdPresenter.addPayPwd(payPwdBean);
        }
    }

    @Override
    public void addPwdSuccess(BaseResponseInfo baseResponseInfo) {
        UIUtils.showToastCommon(mContext,"设置成功!");
        // The activity that started this screen for a result sees RESULT_OK only on this success
        // path; back leaves the default result.
        setResult(RESULT_OK);
        finish();
    }

    private void initData() {
        addPayPwdPresenter = new AddPayPwdPresenter(mContext);
        addPayPwdPresenter.onCreate();
        // setView gives the presenter the target for addPwdSuccess; addcancelPresenter hands it to
        // ProgressActivity.
        addPayPwdPresenter.setView(this);
        addcancelPresenter(addPayPwdPresenter);
    }
}
