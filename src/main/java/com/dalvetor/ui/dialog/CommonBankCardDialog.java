/*
 * Shows a dialog that collects a bank card number and phone, records them with card type "common",
 * and hands them to the hosting ApplyFenBaFenActivity. onCreateDialog inflates the layout, binds
 * the views, creates a fresh BankCardInfoBean, wires the add, back and scan buttons, and wraps the
 * view in a MaterialDialog. The scan button starts ScanCamera for a result. onActivityResult keeps
 * the bank name, bank code and card name in fields and writes the scanned number into the number
 * field. Add checks that the number is not blank, then fills the bean from those fields and the
 * inputs, passes it on and dismisses.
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

/**
 * The host must be an ApplyFenBaFenActivity. The add button casts getActivity() to that type, so
 * any other host fails with ClassCastException on submit.
 */
public class CommonBankCardDialog extends DialogFragment {

    /**
     * These are set by the generated injector in onCreateDialog and nulled in onDestroyView, so
     * they are only usable while the dialog's view exists.
     */
    @InjectView(R.id.et_add_common_card_num)
    EditText etAddCommonCardNum;
    @InjectView(R.id.tv_add_common_scan_card)
    ImageView tvAddCommonScanCard;
    @InjectView(R.id.et_add_common_card_phone)
    EditText etAddCommonCardPhone;


    private MaterialDialog dialog;
    /**
     * Created anew on each onCreateDialog. setBean writes into this same instance and returns it.
     */
    private BankCardInfoBean bean;

    /**
     * The scanned number is kept here, but setBean reads the number from the edit text. An edit
     * made after a scan therefore wins.
     */
    private String cardNum;
    private String cardName;
    private String bankName;
    private String bankCode;
    private String cardType;
    private String relation;
    private String num;
    private String name;


    /**
     * Card type written into every bean this dialog submits.
     */
    private static final String COMMON = "common";
    /**
     * Request code for the scan; onActivityResult only processes results that carry it.
     */
    private static final int COMMON_CARD = 2222;
    private static final int CONTACT = 1;
    private String devCode = "YOUR_DEV_CODE";


    /**
     * Takes no arguments; all state is built in onCreateDialog.
     */
    public static CommonBankCardDialog newInstance() {
        return new CommonBankCardDialog();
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
        // Inflated without a parent because the view is handed to MaterialDialog as its custom
        // view, not to a container.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_common_bank_card, null);
        // Must run before the scan listener below, which dereferences tvAddCommonScanCard.
        ButterKnife.inject(this, contentView);

        initData();
        initView();


        contentView.findViewById(R.id.bt_add_common_card_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When check fails it shows a toast and the dialog stays open.
                if (check()){
                    ((ApplyFenBaFenActivity)getActivity()).setBankCardInfo(setBean());
                    HideKeyboardUtil.hide(getActivity(), contentView.findViewById(R.id.bt_add_common_card_add));
                    dismiss();
                }
            }
        });

        contentView.findViewById(R.id.bt_add_common_card_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideKeyboardUtil.hide(getActivity(), contentView.findViewById(R.id.bt_add_common_card_back));
                dismiss();
            }
        });

        tvAddCommonScanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBankCard();
            }
        });

        // With autoDismiss off, the dialog closes only through the explicit dismiss() calls in the
        // button handlers or by an outside touch.
        dialog = new MaterialDialog.Builder(getActivity())
                .customView(contentView, false)
                .autoDismiss(false)
                .callback(null)
                .build();

        // Tapping outside closes the dialog without passing any card info to the activity.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Started through the fragment, so the result comes back to this fragment's onActivityResult
     * with request code COMMON_CARD.
     */
    private void addBankCard(){
        Intent intentTack = new Intent(getActivity(), ScanCamera.class);
        intentTack.putExtra("devCode", devCode);
        intentTack.putExtra("CopyrightInfo", "");
        intentTack.putExtra("ReturnAciton", "");
        intentTack.putExtra("ResultAciton", "");
        startActivityForResult(intentTack,COMMON_CARD);
    }

    /**
     * The number is trimmed first, so "   " becomes "" and fails. Only emptiness is checked, not
     * the digits or the length.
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
     * cardName, bankName and bankCode stay null unless a scan has returned.
     */
    private BankCardInfoBean setBean(){
        bean.setCardNum(getCardNum());
        bean.setCardPhone(getPhone());
        bean.setCardType(COMMON);
        bean.setCardName(cardName);
        bean.setBankName(bankName);
        bean.setBankCode(bankCode);
        return bean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. resultCode is not checked, so any non-null data with a
        // matching request code is used.
        if (data == null)
            return;

        switch (requestCode) {
            case COMMON_CARD:
                bankName = data.getStringExtra("bankName");
                bankCode = data.getStringExtra("bankCode");
                cardName = data.getStringExtra("cardName");
                cardType = data.getStringExtra("cardType");
                cardNum = data.getStringExtra("cardNum");
                etAddCommonCardNum.setText(cardNum.trim());
                break;
            default:
                break;
        }
    }

    private String getCardNum(){
        return etAddCommonCardNum.getText().toString().trim();
    }

    private String getPhone(){
        return etAddCommonCardPhone.getText().toString().trim();
    }

    private void initView() {

    }

    @Override
    public void onResume() {
        // A transparent window background leaves only the custom layout visible. getDialog() is
        // non-null here because onCreateDialog has already run.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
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
        // Returns the default. The visible content comes from onCreateDialog instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
