/*
 * Shows a dialog where the user edits a free-text address, with a live character counter, and
 * hands the trimmed text back to the hosting ApplyFenBaFenActivity. newInstance packs a type and a
 * starting text into the arguments. onCreateDialog inflates the layout, binds the views and wires
 * the confirm button, then loads the arguments and fills the views. On confirm, the type decides
 * whether the text goes to the family setter or the school/company setter; then the keyboard is
 * hidden and the dialog closes.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.ui.product.fenbafen.ApplyFenBaFenActivity;
import com.dalvetor.utils.HideKeyboardUtil;
import com.dalvetor.utils.StringUtils;

public class AddressDetailDialog extends DialogFragment {

    /**
     * Argument keys shared by newInstance and initData.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_STR = "str";
    /**
     * Type codes; only FAMILY is told apart on confirm, while SCHOOL and COMPANY take the same
     * path.
     */
    private static final int SCHOOL = 0;
    private static final int COMPANY = 1;
    private static final int FAMILY = 2;

    @InjectView(R.id.et_address_detail_text)
    EditText etAddressDetailText;
    @InjectView(R.id.tv_address_detail_length)
    TextView tvAddressDetailLength;
    @InjectView(R.id.bt_address_detail_confirm)
    Button btAddressDetailConfirm;


    private MaterialDialog dialog;
    private int type;
    private String str;

    private String[] splite_Result;
    private String[] name;
    private String[] idNum;
    private String result = "";
    private BitmapFactory.Options opts;
    private Bitmap myBitmap;


    public AddressDetailDialog() {
        // Required empty public constructor
    }

    /**
     * type should be one of the codes below. If str is null or blank, initView leaves the field
     * and counter as the layout defines them.
     */
    public static AddressDetailDialog newInstance(int type, String str) {
        AddressDetailDialog fragment = new AddressDetailDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_STR, str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Without arguments, type stays 0 (SCHOOL) and str stays null.
     */
    private void initData(){
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            str = getArguments().getString(ARG_STR);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_address_detail_text, null);
        ButterKnife.inject(this, contentView);

        // The host must be an ApplyFenBaFenActivity or the casts throw. type is read at click
        // time, so wiring this before initData still sees the loaded value.
        contentView.findViewById(R.id.bt_address_detail_confirm).setOnClickListener((v) -> {
            if (type == FAMILY) {
                ((ApplyFenBaFenActivity) getActivity()).setFamilyAddress(getAddress());
            } else {
                ((ApplyFenBaFenActivity) getActivity()).setSchoolOrCompanyAddress(getAddress());
            }

            HideKeyboardUtil.hide(getActivity(), contentView.findViewById(R.id.bt_address_detail_confirm));
            dismiss();
        });

        // These must follow inject, since initView writes to the bound views. initData must come
        // first so that initView sees str.
        initData();
        initView();

        // autoDismiss(false) leaves closing to the confirm handler; tapping outside still cancels.
        dialog = new MaterialDialog.Builder(getActivity())
                .customView(contentView, false)
                .autoDismiss(false)
                .callback(null)
                .build();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void initView() {
        // For example, a 12-character str is shown with the cursor at its end and the counter at
        // 12/100.
        if (!StringUtils.isBlank(str)) {
            etAddressDetailText.setText(str);
            etAddressDetailText.setSelection(str.length());
            tvAddressDetailLength.setText(str.length() + "/100");
        }

        etAddressDetailText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The counter follows the text length; an emptied field resets it to 0/100.
                if (s.length() > 0) {
                    etAddressDetailText.removeTextChangedListener(this);
                    tvAddressDetailLength.setText(s.length() + "/100");
                    etAddressDetailText.addTextChangedListener(this);
                }else {
                    tvAddressDetailLength.setText("0/100");
                }

            }
        });
    }

    @Override
    public void onResume() {
        // A transparent window background means only the custom layout is visible.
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
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Trims surrounding whitespace, so "  Room 5 " is passed on as "Room 5".
     */
    private String getAddress() {
        return etAddressDetailText.getText().toString().trim();
    }
}
