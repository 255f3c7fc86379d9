/*
 * Shows a dialog fragment that asks for a generated check code before an SMS code is requested.
 * onCreateDialog inflates the layout, binds its views, wires the buttons and draws a first code
 * through initCheckNum. initCheckNum keeps the expected digits in checkNum and hands them to the
 * LoginCode view. The confirm button compares the typed text with checkNum, and a mismatch draws a
 * fresh code. The back button also closes the host activity.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.LoginRegisterGetMsgCodeBean;
import com.dalvetor.ui.user.LoginCommonActivity;
import com.dalvetor.ui.user.LoginStep2Activity;
import com.dalvetor.ui.widget.LoginCode;
import com.dalvetor.utils.CheckUtil;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

/**
 * Shows a generated check code in LoginCode and compares the typed text with it. On a match it
 * asks the hosting LoginStep2Activity or LoginCommonActivity to request the SMS code.
 */
public class LoginCodeDialog extends DialogFragment {
    private static final int CONTACT = 1;
    private MaterialDialog dialog;
    @InjectView(R.id.login_code)
    LoginCode loginCode;
    @InjectView(R.id.et_login_code)
    EditText etLoginCode;

    private String num;
    private String relation;
    private String name;

    /**
     * Digits of the code currently shown, replaced on every initCheckNum call, so the answer being
     * checked always matches the latest drawing.
     */
    private int[] checkNum;

    public static LoginCodeDialog newInstance() {
        return new LoginCodeDialog();
    }

    public LoginCodeDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_login_code, null);
        // Binding must come before the listeners and initView below, because they all read the
        // injected fields.
        ButterKnife.inject(this, contentView);
        // Verify the entered captcha before asking the activity to request the SMS code
        contentView.findViewById(R.id.bt_login_code_sure).setOnClickListener(view -> {
            // The text is trimmed before both the blank test and the comparison, so spaces around
            // the code are ignored.
            if (StringUtils.isBlank(etLoginCode.getText().toString().trim())) {
                UIUtils.showToastCommon(getActivity(), "请输入验证码");
            } else if (CheckUtil.checkNum(etLoginCode.getText().toString().trim(), checkNum)) {
                // The host is LoginStep2Activity or LoginCommonActivity; both send the SMS code.
                LoginRegisterGetMsgCodeBean bean=new LoginRegisterGetMsgCodeBean();
                if (getActivity() instanceof LoginCommonActivity) ((LoginCommonActivity) getActivity()).sengMsgRequest(bean);
                else ((LoginStep2Activity) getActivity()).sengMsgRequest(bean);
                // The dialog closes only after the request has been handed to the activity.
                dismiss();
            } else {
                UIUtils.showToastCommon(getActivity(), "验证码输入错误");
                // A wrong answer draws a new code and clears the input, so the same code cannot be
                // tried again.
                initCheckNum();
            }
        });
        contentView.findViewById(R.id.bt_login_code_back).setOnClickListener(view -> {
            // Back also finishes the host activity, which leaves the login screen rather than just
            // the dialog.
            getActivity().finish();
            dismiss();
        });

        loginCode.setOnClickListener(view -> initCheckNum());
        initView();

        // With autoDismiss off, the dialog stays open until one of the handlers above calls
        // dismiss.
        dialog = new MaterialDialog.Builder(getActivity())
                .customView(contentView, false)
                .autoDismiss(false)
                .callback(null)
                .build();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void initView() {
        initCheckNum();
    }

    /**
     * Draws new digits from CheckUtil, passes them to loginCode, calls invaliChenkNum on it and
     * empties the input field.
     */
    public void initCheckNum() {
        checkNum = CheckUtil.getCheckNum();
        loginCode.setCheckNum(checkNum);
        loginCode.invaliChenkNum();
        etLoginCode.setText("");
    }

    @Override
    public void onResume() {
        // A transparent window background leaves only the custom layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view is gone.
        ButterKnife.reset(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
