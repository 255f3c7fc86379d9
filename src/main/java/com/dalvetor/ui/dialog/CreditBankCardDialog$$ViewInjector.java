/*
 * Binds the five views of the credit-card dialog layout (number, scan button, term, CVV2 and
 * phone) into the dialog's package-visible fields, and nulls them again in reset. The dialog calls
 * inject right after inflating its layout in onCreateDialog and calls reset from onDestroyView, so
 * the fields are only valid between those two calls.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class CreditBankCardDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.dialog.CreditBankCardDialog target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the layout lacks that id.
    view = finder.findRequiredView(source, R.id.et_add_credit_card_num, "field 'etAddCreditCardNum'");
    target.etAddCreditCardNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_add_credit_scan_card, "field 'tvAddCreditScanCard'");
    target.tvAddCreditScanCard = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_add_credit_card_term, "field 'etAddCreditCardTerm'");
    target.etAddCreditCardTerm = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_add_credit_card_cvv2, "field 'etAddCreditCardCvv2'");
    target.etAddCreditCardCvv2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_add_credit_card_phone, "field 'etAddCreditCardPhone'");
    target.etAddCreditCardPhone = (EditText) view;
  }

  /**
   * Drops every view reference so the fragment keeps no views after its view is destroyed.
   */
  public static void reset(com.dalvetor.ui.dialog.CreditBankCardDialog target) {
    target.etAddCreditCardNum = null;
    target.tvAddCreditScanCard = null;
    target.etAddCreditCardTerm = null;
    target.etAddCreditCardCvv2 = null;
    target.etAddCreditCardPhone = null;
  }
}
