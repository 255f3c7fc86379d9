/*
 * Lets the user enter and confirm a new transaction password, then submits it together with a
 * randomKey taken from the launching intent. initData builds the presenter and registers this
 * activity as its view, and initView wires the back and next buttons. Tapping next runs check over
 * both trimmed inputs. Only if every check passes does it send a ResetPayPwdRequestBean through
 * the presenter. When the presenter calls resetPwdSuccess, the activity posts ResetPwdSuccess on
 * the default EventBus, shows a toast and closes.
 */
package com.dalvetor.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.ResetPayPwdRequestBean;
import com.dalvetor.mvp.presenter.user.ResetPayPwdPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.ResetPwdSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.PwdLengthUtil;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class ResetPwdInputActivity extends ProgressActivity implements ResetPayPwdPresenter.ResetPayPwdView {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.et_new_pwd)
    EditText etNewPwd;
    @InjectView(R.id.et_new_pwd_ensure)
    EditText etNewPwdEnsure;
    @InjectView(R.id.bt_new_pwd_next)
    Button btNewPwdNext;

    /**
     * Read from the "randomKey" extra and passed unchanged into every reset request; it is null if
     * the extra was absent.
     */
    private String randomKey;
    private ResetPayPwdPresenter resetPayPwdPresenter;

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initData() {
        randomKey = getIntent().getStringExtra("randomKey");
        // The presenter is constructed, started with onCreate and then given this activity as its
        // view, which is how resetPwdSuccess gets called back.
        resetPayPwdPresenter = new ResetPayPwdPresenter(this);
        resetPayPwdPresenter.onCreate();
        resetPayPwdPresenter.setView(this);
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> {finish();});
        tvCommonTitleText.setText("设置米老板交易密码");
        btNewPwdNext.setOnClickListener(v -> {next();});

    }

    /**
     * The request carries the trimmed password, the stored randomKey and the uid from
     * LoginDataWarpper; nothing is sent when check fails.
     */
    private void next() {
        if (check()) {
            ResetPayPwdRequestBean resetPayPwdRequestBean = new ResetPayPwdRequestBean();
            resetPayPwdRequestBean.setNewPwd(getNewPwd());
            resetPayPwdRequestBean.setRandomKey(randomKey);
            resetPayPwdRequestBean.setUid(LoginDataWarpper.getuId(mContext));
            resetPayPwdPresenter.resetPayPwd(resetPayPwdRequestBean);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast and returns false:
     * blank password, a length PwdLengthUtil rejects, blank confirmation, then mismatch. For
     * example, "123456" against "123465" passes the first three only if the length check accepts
     * them, then fails on the mismatch.
     */
    private boolean check() {
        boolean result = false;
        if (StringUtils.isBlank(getNewPwd())) {
            UIUtils.showToastCommon(mContext, "请输入新交易密码");
        } else if (!PwdLengthUtil.checkLength(getNewPwd())){
            UIUtils.showToastCommon(mContext, "请输入6位数字作为交易密码");
        } else if (StringUtils.isBlank(getPwdEnsure())) {
            UIUtils.showToastCommon(mContext, "请确认交易密码");
        } else if (!getNewPwd().equals(getPwdEnsure())){
            UIUtils.showToastCommon(mContext, "两次输入的交易密码不一致，请重新输入");
            // On a mismatch both fields are emptied and focus returns to the first one, so the
            // user retypes both values.
            etNewPwd.setText("");
            etNewPwdEnsure.setText("");
            etNewPwd.requestFocus();
        } else {
            result = true;
        }
        return result;
    }

    private String getPwdEnsure() {
        return etNewPwdEnsure.getText().toString().trim();
    }

    /**
     * Trimmed, so leading or trailing spaces are ignored both in the checks and in the value sent.
     */
    private String getNewPwd() {
        return etNewPwd.getText().toString().trim();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_reset_pwd_input;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void resetPwdSuccess() {
        // The event is posted before finish so other screens subscribed to ResetPwdSuccess can
        // close as well; SetBankCardInfoActivity finishes when it receives it.
        EventBus.getDefault().post(new ResetPwdSuccess());
        UIUtils.showToastCommon(mContext, "重置密码成功");
        finish();
    }
}
