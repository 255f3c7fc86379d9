/*
 * newInstance stores the result code in the fragment arguments, where it survives re-creation of
 * the fragment. onCreateDialog reads it back, picks the title and message for the success or the
 * already-signed case, and shows them in a MaterialDialog. Only the OK button or a touch outside
 * closes that dialog.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;

/**
 * Result of the daily sign-in: 1 = signed in (points earned), 0 = already signed in today.
 */
public class SignResultDialog extends DialogFragment {

    private static final String RESULT = "result";

    public static SignResultDialog newInstance(int result) {
        SignResultDialog fragment = new SignResultDialog();
        Bundle args = new Bundle();
        // Kept in arguments rather than a field so a re-created fragment still knows which result
        // to show.
        args.putInt(RESULT, result);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sign_result, null);
        // Any value other than 1 shows the already-signed texts, not only 0.
        boolean success = getArguments().getInt(RESULT) == 1;
        ((TextView) contentView.findViewById(R.id.tv_sign_result_title)).setText(success ? "签到成功" : "今天已经签过到了");
        ((TextView) contentView.findViewById(R.id.tv_sign_result_text)).setText(success ? "恭喜你获得5个积分～" : "亲，一天只能签到一次哦，明天再来哈～");
        contentView.findViewById(R.id.bt_sign_result_ok).setOnClickListener(v -> dismiss());
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).customView(contentView, false).autoDismiss(false)
                .callback(null).build();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume() {
        // Done in onResume, once the dialog's window exists, so the layout's background shows
        // without the default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }
}
