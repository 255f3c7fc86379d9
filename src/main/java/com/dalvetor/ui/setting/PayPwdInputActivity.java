/*
 * Screen that changes the payment password: the user types the old password and the new one twice,
 * and a presenter sends the request. init wires the back button, title, confirm button and
 * forgotten-password link, then creates the presenter and makes this activity its view. Pressing
 * confirm runs check, which stops at the first blank or mismatched field with a toast. Only when
 * every check passes is a request bean built from the stored user id and the trimmed inputs.
 * modifySuccess shows a toast, posts ModifyPwdSuccess on the default EventBus and finishes.
 */
package com.dalvetor.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.ModifyPayPwdRequestBean;
import com.dalvetor.mvp.presenter.user.ModifyPayPwdPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.ModifyPwdSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.bankcard.MyBankCardListActivity;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class PayPwdInputActivity extends ProgressActivity implements ModifyPayPwdPresenter.ModifyPwdView {
    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.et_pwd_input_old_pwd)
    EditText etPwdInputOldPwd;
    @InjectView(R.id.et_pwd_input_pwd)
    EditText etPwdInputPwd;
    @InjectView(R.id.et_pwd_input_pwd_ensure)
    EditText etPwdInputPwdEnsure;
    @InjectView(R.id.tv_pwd_input_forget)
    TextView tvPwdInputForget;
    @InjectView(R.id.bt_pwd_input_sure)
    Button btPwdInputSure;
    private ModifyPayPwdPresenter modifyPayPwdPresenter;

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initData() {
        // The presenter is built with this activity, started with onCreate, then given this
        // activity as its view. Clicks arrive only after init returns, so the presenter is ready
        // before next can call modifyPwd.
        modifyPayPwdPresenter = new ModifyPayPwdPresenter(this);
        modifyPayPwdPresenter.onCreate();
        modifyPayPwdPresenter.setModifyPwdView(this);
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(view -> finish());
        tvCommonTitleText.setText("修改密码");
        btPwdInputSure.setOnClickListener(view -> next());
        tvPwdInputForget.setOnClickListener(view -> forgetPwd());
    }

    private void forgetPwd() {
        // The forgotten-password route opens the bank-card list tagged with type reset_paypwd and
        // then finishes this screen, so it is not left underneath that list.
        Intent intent = new Intent(this, MyBankCardListActivity.class);
        //从重置密码入口进入的银行卡列表界面
        intent.putExtra("type", "reset_paypwd");
        startActivity(intent);
        finish();
    }

    private void next() {
        // When check fails nothing is sent, and the toast that check showed is the only feedback.
        if (check()) {
            ModifyPayPwdRequestBean bean = new ModifyPayPwdRequestBean();
            bean.setUid(LoginDataWarpper.getuId(mContext));
            bean.setOldPwd(getOldPwd());
            bean.setNewPwd(getNewPwd());
            modifyPayPwdPresenter.modifyPwd(bean);
        }
    }

    /**
     * 校验密码
     */
    private boolean check() {
        boolean result = false;
        if (StringUtils.isBlank(getOldPwd())) {
            UIUtils.showToastCommon(mContext, "请输入旧密码");
        } else if (StringUtils.isBlank(getNewPwd())) {
            UIUtils.showToastCommon(mContext, "请输入新密码");
        } else if (StringUtils.isBlank(getNewPwdEnsure())) {
            UIUtils.showToastCommon(mContext, "请确认新密码");
        } else if (!getNewPwd().equals(getNewPwdEnsure())) {
            UIUtils.showToastCommon(mContext, "两次输入的新密码不一致");
        } else {
            result = true;
        }
        return result;
    }

    private String getOldPwd() {
        // Trimming makes a field of only spaces count as blank in check, and surrounding spaces
        // never reach the request bean.
        return etPwdInputOldPwd.getText().toString().trim();
    }

    private String getNewPwd() {
        return etPwdInputPwd.getText().toString().trim();
    }

    private String getNewPwdEnsure() {
        return etPwdInputPwdEnsure.getText().toString().trim();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_pay_pwd_input;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @InjectView fields stay null until this call binds them, and initView uses each of
        // them.
        ButterKnife.inject(this);
    }

    @Override
    public void modifySuccess() {
        UIUtils.showToastCommon(mContext, "交易密码修改成功");
        EventBus.getDefault().post(new ModifyPwdSuccess());
        finish();
    }
}
