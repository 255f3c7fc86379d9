/*
 * Handles the SMS code step of resetting the payment password. It reads a FindPayPwdRequestBean
 * from the launching intent and shows the phone number run through PhoneNumUtils.changePhoneNum.
 * Tapping the code text asks for a "transPwd" code, and the returned mtId is kept. Tapping next
 * puts that mtId and the typed code into the bean and calls findPayPwd. On success it opens
 * ResetPwdInputActivity with the returned randomKey and stays open until a ResetPwdSuccess event
 * arrives over EventBus.
 */
package com.dalvetor.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean;
import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.mvp.bean.responseBean.user.FindPayPwdResponseBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginMsgCodeBean;
import com.dalvetor.mvp.presenter.user.FindForgetPayPwdPresenter;
import com.dalvetor.mvp.presenter.user.LoginRegisterGetMsgCodePresenter;
import com.dalvetor.support.eventbus.ResetPwdSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

import org.parceler.Parcels;

/**
 * [短信验证码页面]
 */
public class MsgCodeActivity extends ProgressActivity implements LoginRegisterGetMsgCodePresenter.GetMsgCodeView
        , FindForgetPayPwdPresenter.FindPayPwdView {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.tv_msg_code_text)
    TextView tvMsgCodeText;
    @InjectView(R.id.et_msg_code_pwd)
    EditText etMsgCodePwd;
    @InjectView(R.id.tv_msg_code_code)
    TextView tvMsgCodeCode;
    @InjectView(R.id.bt_msg_code_next)
    Button btMsgCodeNext;

    private FindPayPwdRequestBean find_pwd_bean;
    /**
     * Stays null until getCodeSuccess stores the id from the code response, so a next tap before a
     * code was sent puts a null mtId in the bean.
     */
    private String mtid;
    private LoginRegisterGetMsgCodePresenter loginRegisterGetMsgCodePresenter;
    private FindForgetPayPwdPresenter findForgetPayPwdPresenter;


    @Override
    protected void init() {
        // Registration here pairs with the unregister in onDestroy and lets onEvent receive
        // ResetPwdSuccess while this screen exists.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    private void initData() {
        loginRegisterGetMsgCodePresenter = new LoginRegisterGetMsgCodePresenter(mContext);
        loginRegisterGetMsgCodePresenter.onCreate();
        loginRegisterGetMsgCodePresenter.setView(this);

        findForgetPayPwdPresenter = new FindForgetPayPwdPresenter(this);
        findForgetPayPwdPresenter.onCreate();
        findForgetPayPwdPresenter.setView(this);
        // The launching intent must carry extras with the Parcels-wrapped bean under
        // "find_pwd_to_msg". If the intent has no extras, getExtras() returns null and this line
        // throws.
        find_pwd_bean = Parcels.unwrap(getIntent().getExtras().getParcelable("find_pwd_to_msg"));
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("短信验证码");
        tvMsgCodeText.setText("绑定银行卡需要短信验证确认，验证码已经发送至手机" + PhoneNumUtils.changePhoneNum(find_pwd_bean.getPhone()) + "，请按提示操作");
        btMsgCodeNext.setOnClickListener(v -> next());
        tvMsgCodeCode.setOnClickListener(v -> getCode());
    }

    /**
     * Sends the phone number from the passed-in bean with type "transPwd". The code response comes
     * back through getCodeSuccess.
     */
    private void getCode() {
        LoginRegisterGetMsgCodeBean bean = new LoginRegisterGetMsgCodeBean();
        bean.setMobile(find_pwd_bean.getPhone());
        bean.setType("transPwd");
        loginRegisterGetMsgCodePresenter.getCode(bean);
    }

    //点击下一步
    private void next() {
        // The same bean from the intent is changed and resent on every valid tap, so the latest
        // mtid and code overwrite earlier ones.
        if (check()) {
            find_pwd_bean.setMtId(mtid);
            find_pwd_bean.setValidateCode(getMsgCode());
            findForgetPayPwdPresenter.findPayPwd(find_pwd_bean);
        }

    }

    /**
     * Uses StringUtils.isBlank on the trimmed code, so an input of only spaces is rejected with a
     * toast.
     */
    private boolean check() {
        if (StringUtils.isBlank(getMsgCode())) {
            UIUtils.showToastCommon(mContext, "请输入短信验证码");
            return false;
        }
        return true;
    }

    private String getMsgCode() {
        return etMsgCodePwd.getText().toString().trim();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_msg_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * Keeps only the mtId from the response; a later code request replaces it.
     */
    @Override
    public void getCodeSuccess(LoginMsgCodeBean bean) {
        mtid = bean.getData().getMtId();
    }

    /**
     * Hands the presenter the get-code text view.
     */
    @Override
    public TextView getGetPhoneCodeBtn() {
        return tvMsgCodeCode;
    }

    /**
     * Unregisters from EventBus and releases both presenters that initData created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        loginRegisterGetMsgCodePresenter.onDestory();
        findForgetPayPwdPresenter.onDestory();
    }

    // 找回密码成功
    @Override
    public void findPwdSuccess(FindPayPwdResponseBean baseResponseInfo) {
        // The randomKey from the response goes to ResetPwdInputActivity as the "randomKey" extra.
        // This screen is not finished here.
        Intent intent = new Intent(mContext, ResetPwdInputActivity.class);
        String randomKey = baseResponseInfo.getData().getRandomKey();
        intent.putExtra("randomKey",randomKey);
        startActivity(intent);
    }


    /**
     * EventBus calls this by its onEvent name while the activity is registered, so this screen
     * closes once a ResetPwdSuccess event is posted.
     */
    public void onEvent(ResetPwdSuccess event) {
        finish();
    }
}
