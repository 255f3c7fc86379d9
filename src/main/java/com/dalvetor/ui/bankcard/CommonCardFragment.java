/*
 * Shows the bank-card form and forwards its next button to the host activity. onCreateView
 * inflates fragment_common_card, binds the fields and wires the button, and onDestroyView drops
 * the bindings again. No field values are read in this class.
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
 * 添加银行卡fragment
 */
public class CommonCardFragment extends Fragment {


    @InjectView(R.id.common_card_add)
    ImageView commonCardAdd;
    @InjectView(R.id.common_card_name)
    EditText commonCardName;
    @InjectView(R.id.common_card_number)
    BankCardFormatEditText commonCardNumber;
    @InjectView(R.id.common_card_phone)
    PhoneNumFormatEditText commonCardPhone;
    @InjectView(R.id.common_card_code)
    TextView commonCardCode;
    @InjectView(R.id.common_card_next)
    Button commonCardNext;

    public CommonCardFragment() {
    }

    public static CommonCardFragment newInstance() {
        return new CommonCardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_common_card, container, false);
        // Fields are bound before initView, which needs commonCardNext to be non-null.
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        commonCardNext.setOnClickListener(v -> next());
    }

    /**
     * The cast requires an AddBankCardActivity host; with any other activity, a click throws
     * ClassCastException.
     */
    private void next() {
        ((AddBankCardActivity) getActivity()).next();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView leaves no references to the destroyed views, and
        // onCreateView binds fresh ones if the view is rebuilt.
        ButterKnife.reset(this);
    }




}
