/*
 * Runs the SMS step of binding a bank card. initData reads the card from the intent, sets up the
 * code and add-card presenters, and at once asks for a code for the card's phone. The returned
 * mtId is stored, and next writes it with the typed code into the same card object before passing
 * the card to addBank. The re-request view both triggers getCode and is handed to the code
 * presenter through getGetPhoneCodeBtn. After a successful add, the activity posts BindCardSuccess
 * and closes.
 */
package com.dalvetor.ui.bankcard;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.mvp.bean.requestBean.bankCardRequestBean.BankCardRequestbean;
import com.dalvetor.mvp.bean.responseBean.apply.AddCardResponseBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginMsgCodeBean;
import com.dalvetor.mvp.presenter.bank.AddBankCardPresenter;
import com.dalvetor.mvp.presenter.user.LoginRegisterGetMsgCodePresenter;
import com.dalvetor.support.eventbus.BindCardSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

/**
 * The SMS step of 添加银行卡: the card comes under CARD; a code goes to its reserved phone on
 * opening (and on 获取验证码), and next binds the card with that code.
 */
public class BindCardCodeActivity extends ProgressActivity implements LoginRegisterGetMsgCodePresenter.GetMsgCodeView,
        AddBankCardPresenter.AddBankView {

    /**
     * Extra key under which the caller puts a Serializable BankCardRequestbean; it is
     * package-private so callers in this package can use it.
     */
    static final String CARD = "card";
    private BankCardRequestbean card;
    /**
     * Holds the id from the latest successful code request; each re-request overwrites it, and
     * next copies whatever is held at click time.
     */
    private String mtId;
    private LoginRegisterGetMsgCodePresenter getMsgCodePresenter;
    private AddBankCardPresenter addBankCardPresenter;


    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.et_bank_code)
    EditText etBankCode;
    @InjectView(R.id.et_bank_code_reget)
    TextView etBankCodeReget;
    @InjectView(R.id.bt_bank_code_next)
    Button btBankCodeNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_bind_card_code;
    }

    @Override
    protected void init() {
        // Views are wired before initData, which starts the first code request.
        initView();
        initData();
    }

    private void initData() {
        // The card must be read before getCode runs, because getCode takes the phone number from
        // it.
        card = (BankCardRequestbean) getIntent().getSerializableExtra(CARD);
        getMsgCodePresenter = new LoginRegisterGetMsgCodePresenter(mContext);
        getMsgCodePresenter.onCreate();
        getMsgCodePresenter.setView(this);
        addcancelPresenter(getMsgCodePresenter);
        addBankCardPresenter = new AddBankCardPresenter(this);
        addBankCardPresenter.onCreate();
        addBankCardPresenter.setView(this);
        addcancelPresenter(addBankCardPresenter);
        getCode();
    }

    private void getCode() {
        LoginRegisterGetMsgCodeBean bean = new LoginRegisterGetMsgCodeBean();
        bean.setMobile(card.getCardPhone());
        bean.setType("bindCard");
        getMsgCodePresenter.getCode(bean);
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("添加银行卡");
        btBankCodeNext.setOnClickListener(v -> next());
        etBankCodeReget.setOnClickListener(v -> getCode());
    }

    private void next() {
        String code = etBankCode.getText().toString().trim();
        // The code is trimmed first, so " 1234 " is checked and sent as "1234"; a blank result
        // only shows 请输入验证码 and sends nothing.
        if (StringUtils.isBlank(code)) {
            UIUtils.showToastCommon(mContext, "请输入验证码");
        } else {
            // mtId and the code are written onto the intent's card object itself, so a retry after
            // a fresh code overwrites both fields.
            card.setMtId(mtId);
            card.setValidateCode(code);
            addBankCardPresenter.addBank(card);
        }
    }

    @Override
    public void getCodeSuccess(LoginMsgCodeBean loginMsgCodeBean) {
        mtId = loginMsgCodeBean.getData().getMtId();
    }

    @Override
    public TextView getGetPhoneCodeBtn() {
        return etBankCodeReget;
    }

    @Override
    public void addBankCardSuccess(AddCardResponseBean responseBean) {
        // The event is posted before finish(): the form closes and the card list refreshes.
        EventBus.getDefault().post(new BindCardSuccess());
        UIUtils.showToastCommon(mContext, "添加成功");
        finish();
    }


}
