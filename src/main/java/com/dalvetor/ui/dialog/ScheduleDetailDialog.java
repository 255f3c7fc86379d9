/*
 * Wraps dialog_schedule_detail in a MaterialDialog built with autoDismiss off and no callback. It
 * is dismissed only by the confirm button's dismiss() or a touch outside. The window background is
 * cleared on every resume so only the layout's own background shows.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;

/**
 * The stages an instalment application goes through, shown from the progress list.
 */
public class ScheduleDetailDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_schedule_detail, null);
        contentView.findViewById(R.id.bt_schedule_detail_confirm).setOnClickListener(v -> dismiss());
        // Passing false to customView leaves any scrolling to the layout itself.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).customView(contentView, false).autoDismiss(false)
                .callback(null).build();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume() {
        // Done in onResume, once the dialog's window exists, so the default frame is replaced with
        // a transparent one.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }
}
