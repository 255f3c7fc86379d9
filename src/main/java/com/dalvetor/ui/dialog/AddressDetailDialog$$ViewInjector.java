/*
 * Copies the address dialog's text field, length label and confirm button from an inflated layout
 * into the dialog's fields, and nulls them again on reset.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class AddressDetailDialog$$ViewInjector {
  /**
   * Every lookup is required: a missing id fails here, naming the quoted field, before its cast
   * runs.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.dialog.AddressDetailDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_address_detail_text, "field 'etAddressDetailText'");
    target.etAddressDetailText = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_address_detail_length, "field 'tvAddressDetailLength'");
    target.tvAddressDetailLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_address_detail_confirm, "field 'btAddressDetailConfirm'");
    target.btAddressDetailConfirm = (Button) view;
  }

  /**
   * Drops the view references once the dialog's view is torn down.
   */
  public static void reset(com.dalvetor.ui.dialog.AddressDetailDialog target) {
    target.etAddressDetailText = null;
    target.tvAddressDetailLength = null;
    target.btAddressDetailConfirm = null;
  }
}
