/*
 * Opens a DatePickerDialog at today's date and, when a date is set, calls setDate on the hosting
 * activity, which must be a SetBankCardInfoActivity for the cast to work. The day is ignored in
 * the output. The minimum date is the first of the current month, so the current month itself can
 * still be chosen.
 */
package com.dalvetor.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.dalvetor.ui.setting.SetBankCardInfoActivity;

import java.util.Calendar;

/**
 * Picks a card's expiry date, from this month on, and writes it as "MM/yy" (the form printed on
 * cards) into SetBankCardInfoActivity.
 */
public class DateChooseDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        // month arrives 0-based, hence the +1, so month 0 prints as "01"; year % 100 keeps the
        // last two digits, zero-padded.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) ->
                ((SetBankCardInfoActivity) getActivity()).setDate(String.format("%02d/%02d", month + 1, year % 100)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Moved to day 1 only after the picker was built with today's day, so this changes the
        // minimum and not the initial selection.
        now.set(Calendar.DAY_OF_MONTH, 1);
        dialog.getDatePicker().setMinDate(now.getTimeInMillis());
        return dialog;
    }
}
