/*
 * Binds the three views of the common-card dialog layout into the dialog's package-visible fields,
 * then clears them. The dialog calls inject while building its content view and reset when that
 * view is destroyed.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class CommonBankCardDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.dialog.CommonBankCardDialog target, Object source) {
    View view;
    // The quoted field name goes into the error raised when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.et_add_common_card_num, "field 'etAddCommonCardNum'");
    target.etAddCommonCardNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_add_common_scan_card, "field 'tvAddCommonScanCard'");
    target.tvAddCommonScanCard = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_add_common_card_phone, "field 'etAddCommonCardPhone'");
    target.etAddCommonCardPhone = (EditText) view;
  }

  /**
   * Nulls every bound field, so the dialog holds no views after its view is torn down.
   */
  public static void reset(com.dalvetor.ui.dialog.CommonBankCardDialog target) {
    target.etAddCommonCardNum = null;
    target.tvAddCommonScanCard = null;
    target.etAddCommonCardPhone = null;
  }
}
