/*
 * Collects a card number, an expiry date for credit cards, a full name, an ID-card number and a
 * phone number so a transaction password can be recovered for a known card. Card type, form label
 * and card id come from intent extras; the type decides whether the credit-only section shows and
 * whether the expiry is required. next validates the inputs, wraps a FindPayPwdRequestBean with
 * Parcels and starts MsgCodeActivity without closing this screen. The activity stays registered on
 * the default EventBus from init until onDestroy, and it finishes when a ResetPwdSuccess event
 * arrives.
 */
package com.dalvetor.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.ResetPwdSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.dialog.DateChooseDialog;
import com.dalvetor.utils.CommonCheckUtil;
import com.dalvetor.utils.IDCardValidateUtil;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.parceler.Parcels;

public class SetBankCardInfoActivity extends ProgressActivity {

    @Override
    protected void init() {
        // This registration is paired with the unregister in onDestroy; while registered, onEvent
        // receives ResetPwdSuccess.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    private void initData() {
        // card_type is compared against COMMON and CREDIT, card_form only prefixes the card-number
        // hint, and card_id is sent as the bank card id.
        card_type = getIntent().getStringExtra("card_type");
        card_form = getIntent().getStringExtra("card_form");
        card_id = getIntent().getStringExtra("card_id");
    }

    private static final String COMMON = "common";
    private static final String CREDIT = "credit";

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.et_set_card_number)
    EditText etSetCardNumber;
    @InjectView(R.id.tv_set_card_date)
    TextView tvSetCardDate;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.ll_credit_type)
    LinearLayout llCreditType;
    @InjectView(R.id.et_set_card_name)
    EditText etSetCardName;
    @InjectView(R.id.et_set_card_id)
    EditText etSetCardId;
    @InjectView(R.id.et_set_card_phone)
    EditText etSetCardPhone;
    @InjectView(R.id.bt_set_card_next)
    Button btSetCardNext;

    private String card_type;
    private String card_form;
    private String card_id;
    private SimpleDateFormat df;
    private Calendar cal;

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> {
            finish();
        });
        tvCommonTitleText.setText("填写银行卡信息");
        // A card_type other than the two constants leaves llCreditType at whatever visibility the
        // layout gives it.
        if (card_type.equals(COMMON)) {
            llCreditType.setVisibility(View.GONE);
        } else if (card_type.equals(CREDIT)) {
            llCreditType.setVisibility(View.VISIBLE);
        }

        llChooseDate.setOnClickListener(v -> {
            chooseDate();
        });
        btSetCardNext.setOnClickListener(v -> {
            next();
        });

        // The form label comes first in the hint, followed by a request for the full card number.
        etSetCardNumber.setHint(card_form + "(请输入完整卡号)");
        String userName = LoginDataWarpper.getLoginBean(mContext).getData().getUserinfo().getName();
        // Hint shows only the last character of the stored name
        if (userName != null && userName.length() > 1) {
            etSetCardName.setHint("*"+userName.substring(userName.length() - 1, userName.length()) + "(请输入完整姓名)");
        } else {
            etSetCardName.setHint("请输入开户时预留的完整姓名");
        }
    }

    /**
     * Every field is read trimmed. The uid comes from LoginDataWarpper, and card_id is passed
     * through as it was received.
     */
    private void next() {
        if (check()) {
            FindPayPwdRequestBean findPayPwdRequestBean = new FindPayPwdRequestBean();
            findPayPwdRequestBean.setBankCardId(card_id);
            findPayPwdRequestBean.setBankCardNo(getBankNum());
            findPayPwdRequestBean.setPhone(getUserPhone());
            findPayPwdRequestBean.setRealName(getUserName());
            findPayPwdRequestBean.setUserIdCardNo(getUserIdCardNo());
            findPayPwdRequestBean.setUid(LoginDataWarpper.getuId(mContext));

            Intent intent = new Intent(this, MsgCodeActivity.class);
            // Parcels.wrap turns the bean into a Parcelable stored under "find_pwd_to_msg". The
            // receiving screen must unwrap it under that same key.
            intent.putExtra("find_pwd_to_msg", Parcels.wrap(findPayPwdRequestBean));
            // This screen stays open under MsgCodeActivity; it closes only through onEvent once a
            // reset succeeds.
            startActivity(intent);
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, which shows one toast: card number
     * blank or rejected by CommonCheckUtil, then the expiry, then name, then ID number. The ID
     * number must be non-blank and must pass IDCardValidateUtil. The phone is checked only for
     * blankness. The expiry is required only when card_type equals CREDIT, so a common card with
     * no date can still pass.
     */
    private boolean check() {
        boolean result = false;
        if (StringUtils.isBlank(getBankNum())) {
            UIUtils.showToastCommon(mContext, "请输入完整银行卡号");
        } else if (!CommonCheckUtil.checkBankNum(getBankNum())) {
            UIUtils.showToastCommon(mContext, "请输入正确的银行卡号");
        } else if (card_type.equals(CREDIT) && (StringUtils.isBlank(getDueDate()))) {
            UIUtils.showToastCommon(mContext, "请选择银行卡有效期");
        } else if (StringUtils.isBlank(getUserName())) {
            UIUtils.showToastCommon(mContext, "请输入开户时预留的完整姓名");
        } else if (StringUtils.isBlank(getUserIdCardNo())) {
            UIUtils.showToastCommon(mContext, "请输入本人身份证号");
        } else if (!new IDCardValidateUtil().verify(getUserIdCardNo())) {
            UIUtils.showToastCommon(mContext, "请输入正确的身份证号");
        } else if (StringUtils.isBlank(getUserPhone())) {
            UIUtils.showToastCommon(mContext, "请输入银行卡预留手机号");
        } else {
            result = true;
        }
        return result;
    }

    private String getBankNum() {
        return etSetCardNumber.getText().toString().trim();
    }
    private String getUserIdCardNo() {
        return etSetCardId.getText().toString().trim();
    }
    private String getUserPhone() {
        return etSetCardPhone.getText().toString().trim();
    }
    private String getUserName() {
        return etSetCardName.getText().toString().trim();
    }
    private String getDueDate() {
        return tvSetCardDate.getText().toString().trim();
    }

    /**
     * The dialog is shown under this class's name as its tag. tvSetCardDate, which check reads as
     * the expiry, is written only by setDate and updateDate.
     */
    private void chooseDate() {
        DateChooseDialog dialog = new DateChooseDialog();
        dialog.show(getSupportFragmentManager(), SetBankCardInfoActivity.class.getName());
    }

    private void updateDate(int year, int month, int day) {
        // Numbers are joined without zero padding, so month 3 and day 7 appear as "3" and "7", not
        // "03" and "07".
        tvSetCardDate.setText(year + "-" + month + "-" + day);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_set_bank_card_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    public static final String DATEPICKER_TAG = "datepicker";

    /**
     * The text is stored exactly as given; check only tests that it is not blank.
     */
    public void setDate(String date) {
        tvSetCardDate.setText(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the EventBus reference to this activity so no events reach it
        // after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus delivers to public methods named onEvent by parameter type. A
     * ResetPwdSuccess posted after a successful reset closes this screen too.
     */
    public void onEvent(ResetPwdSuccess event) {
        finish();
    }

}
