/*
 * Collects a credit card's number, validity term, CVV2 and phone in a MaterialDialog and hands
 * them, typed "credit", to the hosting ApplyFenBaFenActivity. The number field starts disabled and
 * is enabled and filled when ScanCamera returns data for request CREDIT_CARD. After that the user
 * may edit it. The same scan result sets the bank name, bank code and card name fields, which
 * setBean copies into the shared bean. Add checks that the number isn't blank, then fills and
 * passes the bean and dismisses; back only hides the keyboard and dismisses.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.mvp.bean.BankCardInfoBean;
import com.dalvetor.ui.bankcard.ScanCamera;
import com.dalvetor.ui.product.fenbafen.ApplyFenBaFenActivity;
import com.dalvetor.utils.HideKeyboardUtil;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

//添加信用卡
public class CreditBankCardDialog extends DialogFragment {


    /**
     * Bound in onCreateDialog by the generated injector and nulled in onDestroyView.
     */
    @InjectView(R.id.et_add_credit_card_num)
    EditText etAddCreditCardNum;
    @InjectView(R.id.tv_add_credit_scan_card)
    ImageView tvAddCreditScanCard;
    @InjectView(R.id.et_add_credit_card_term)
    EditText etAddCreditCardTerm;
    @InjectView(R.id.et_add_credit_card_cvv2)
    EditText etAddCreditCardCvv2;
    @InjectView(R.id.et_add_credit_card_phone)
    EditText etAddCreditCardPhone;

    private MaterialDialog dialog;
    /**
     * One instance per onCreateDialog, filled in place by setBean on each successful add.
     */
    private BankCardInfoBean bean;

    /**
     * Of the scan results, only bankName, bankCode and cardName reach the bean. The number is
     * re-read from the edit text at submit time.
     */
    private String cardNum;
    private String cardName;
    private String bankName;
    private String bankCode;
    private String cardType;
    private String relation;
    private String num;
    private String name;


    private static final String CREDIT = "credit";
    /**
     * Request code for the scan; onActivityResult acts only on this value.
     */
    private static final int CREDIT_CARD = 3333;
    private static final int CONTACT = 1;



    public static CreditBankCardDialog newInstance() {
        return new CreditBankCardDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        bean = new BankCardInfoBean();

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_credit_bank_card, null);
        ButterKnife.inject(this, contentView);

        // The bean is only touched at click time, after initData below has run, so wiring these
        // listeners first is harmless.
        contentView.findViewById(R.id.bt_add_credit_card_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check()) {
                    ((ApplyFenBaFenActivity)getActivity()).setBankCardInfo(setBean());
                    HideKeyboardUtil.hide(getActivity(), contentView.findViewById(R.id.bt_add_credit_card_add));
                    dismiss();
                }
            }
        });

        contentView.findViewById(R.id.bt_add_credit_card_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideKeyboardUtil.hide(getActivity(), contentView.findViewById(R.id.bt_add_credit_card_back));
                dismiss();
            }
        });

        initData();
        initView();

        // Must come after ButterKnife.inject, or tvAddCreditScanCard is still null.
        tvAddCreditScanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBankCard();
            }
        });

        // autoDismiss(false) leaves closing to the explicit dismiss() calls and outside touches.
        dialog = new MaterialDialog.Builder(getActivity())
                .customView(contentView, false)
                .autoDismiss(false)
                .callback(null)
                .build();

        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    private void initView() {
        // Without a scan, the field is disabled and empty, so pressing add shows the toast and
        // nothing is submitted.
        etAddCreditCardNum.setEnabled(false);
    }

    /**
     * Only the trimmed number is checked. Term, CVV2 and phone reach the bean without any check.
     */
    private boolean check(){
        if (StringUtils.isBlank(getCardNum())){
            UIUtils.showToastCommon(getActivity(), "请输入正确的银行卡号");
            return false;
        }
        else {
            return true;
        }

    }

    /**
     * The result returns to this fragment with request code CREDIT_CARD.
     */
    private void addBankCard(){
        Intent intentTack = new Intent(getActivity(), ScanCamera.class);
        intentTack.putExtra("devCode", "YOUR_DEV_CODE");
        intentTack.putExtra("CopyrightInfo", "");
        intentTack.putExtra("ReturnAciton", "");
        intentTack.putExtra("ResultAciton", "");
        startActivityForResult(intentTack, CREDIT_CARD);
    }

    @Override
    public void onResume() {
        // Runs after onCreateDialog, so getDialog() is set; the transparent background shows only
        // the custom layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    private BankCardInfoBean setBean(){
        bean.setCardNum(getCardNum());
        bean.setCardPhone(getPhone());
        bean.setCvv2(getCvv2());
        bean.setTerm(getTerm());
        bean.setCardType(CREDIT);
        // These three are null if no scan has returned.
        bean.setCardName(cardName);
        bean.setBankName(bankName);
        bean.setBankCode(bankCode);
        return bean;
    }

    private String getTerm(){
        return etAddCreditCardTerm.getText().toString().trim();
    }

    private String getCvv2(){
        return etAddCreditCardCvv2.getText().toString().trim();
    }

    private String getCardNum(){
        return etAddCreditCardNum.getText().toString().trim();
    }

    private String getPhone(){
        return etAddCreditCardPhone.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the default; the dialog's content comes from onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any non-null data with code CREDIT_CARD fills the fields.
        if (data == null)
            return;

        switch (requestCode) {
            case CREDIT_CARD:
                // Enabling here is the only path that makes the number field editable.
                etAddCreditCardNum.setEnabled(true);
                bankName = data.getStringExtra("bankName");
                bankCode = data.getStringExtra("bankCode");
                cardName = data.getStringExtra("cardName");
                cardType = data.getStringExtra("cardType");
                cardNum = data.getStringExtra("cardNum");
                etAddCreditCardNum.setText(cardNum.trim());
                break;
            default:
                break;
        }
    }
}
