/*
 * Shows the credit-card form, which adds year and cvv2 inputs to the bank-card fields, and
 * forwards its next button to the host activity. onCreateView inflates fragment_credit_card, binds
 * the fields and wires the button, and onDestroyView unbinds them. No field values are read in
 * this class.
 */
package com.dalvetor.ui.bankcard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.widget.BankCardFormatEditText;
import com.dalvetor.ui.widget.PhoneNumFormatEditText;

/**
 * 添加信用卡fragment
 */
public class CreditCardFragment extends Fragment {

    @InjectView(R.id.credit_add)
    ImageView creditAdd;
    @InjectView(R.id.credit_card_name)
    EditText creditCardName;
    @InjectView(R.id.credit_card_number)
    BankCardFormatEditText creditCardNumber;
    @InjectView(R.id.credit_card_year)
    EditText creditCardYear;
    @InjectView(R.id.credit_card_cvv2)
    EditText creditCardCvv2;
    @InjectView(R.id.credit_card_phone)
    PhoneNumFormatEditText creditCardPhone;
    @InjectView(R.id.credit_card_code)
    TextView creditCardCode;
    @InjectView(R.id.credit_card_next)
    Button creditCardNext;

    public CreditCardFragment() {
    }

    /**
     * Passes no arguments bundle, and the fragment reads none.
     */
    public static CreditCardFragment newInstance() {
        return new CreditCardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credit_card, container, false);
        // Binding must come before initView, since creditCardNext is only set by inject.
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        creditCardNext.setOnClickListener(v -> next());
    }

    /**
     * The cast requires an AddBankCardActivity host; with any other activity, a click throws
     * ClassCastException.
     */
    private void next() {
        // Both card forms lead to the same BindCardCodeActivity; the host checks and hands it the card.
        ((AddBankCardActivity) getActivity()).next();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all eight fields after the view is gone, and a later onCreateView binds them again
        // before use.
        ButterKnife.reset(this);
    }



}
