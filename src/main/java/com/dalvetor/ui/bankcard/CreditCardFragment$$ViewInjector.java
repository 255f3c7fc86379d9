/*
 * Binds CreditCardFragment's eight view fields from its inflated view and clears them again.
 * inject resolves each id on the source and casts it to the declared type. This covers the name,
 * number, year, cvv2, phone and code views plus the add image and next button, and reset nulls
 * every one.
 */
package com.dalvetor.ui.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.BankCardFormatEditText;
import com.dalvetor.ui.widget.PhoneNumFormatEditText;

public class CreditCardFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.bankcard.CreditCardFragment target, Object source) {
    View view;
    // Each lookup fails with the quoted field text if the id is absent, and the cast throws if the
    // view has a different type. The order of lookups does not matter, since each writes its own
    // field.
    view = finder.findRequiredView(source, R.id.credit_add, "field 'creditAdd'");
    target.creditAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.credit_card_name, "field 'creditCardName'");
    target.creditCardName = (EditText) view;
    view = finder.findRequiredView(source, R.id.credit_card_number, "field 'creditCardNumber'");
    target.creditCardNumber = (BankCardFormatEditText) view;
    view = finder.findRequiredView(source, R.id.credit_card_year, "field 'creditCardYear'");
    target.creditCardYear = (EditText) view;
    view = finder.findRequiredView(source, R.id.credit_card_cvv2, "field 'creditCardCvv2'");
    target.creditCardCvv2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.credit_card_phone, "field 'creditCardPhone'");
    target.creditCardPhone = (PhoneNumFormatEditText) view;
    view = finder.findRequiredView(source, R.id.credit_card_code, "field 'creditCardCode'");
    target.creditCardCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.credit_card_next, "field 'creditCardNext'");
    target.creditCardNext = (Button) view;
  }

  public static void reset(com.dalvetor.ui.bankcard.CreditCardFragment target) {
    target.creditAdd = null;
    target.creditCardName = null;
    target.creditCardNumber = null;
    target.creditCardYear = null;
    target.creditCardCvv2 = null;
    target.creditCardPhone = null;
    target.creditCardCode = null;
    target.creditCardNext = null;
  }
}
