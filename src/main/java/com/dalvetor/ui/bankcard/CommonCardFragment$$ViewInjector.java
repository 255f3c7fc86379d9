/*
 * Binds CommonCardFragment's six view fields from its inflated view and clears them again. inject
 * looks up each id on the source passed to ButterKnife.inject and casts it to the field's type,
 * including the two widget subclasses for card number and phone. reset nulls every field.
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

public class CommonCardFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.bankcard.CommonCardFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_card_add, "field 'commonCardAdd'");
    target.commonCardAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.common_card_name, "field 'commonCardName'");
    target.commonCardName = (EditText) view;
    view = finder.findRequiredView(source, R.id.common_card_number, "field 'commonCardNumber'");
    target.commonCardNumber = (BankCardFormatEditText) view;
    view = finder.findRequiredView(source, R.id.common_card_phone, "field 'commonCardPhone'");
    target.commonCardPhone = (PhoneNumFormatEditText) view;
    // common_card_code is cast to TextView rather than EditText, so any TextView in the layout
    // fits. A missing id fails with the quoted field text.
    view = finder.findRequiredView(source, R.id.common_card_code, "field 'commonCardCode'");
    target.commonCardCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.common_card_next, "field 'commonCardNext'");
    target.commonCardNext = (Button) view;
  }

  public static void reset(com.dalvetor.ui.bankcard.CommonCardFragment target) {
    target.commonCardAdd = null;
    target.commonCardName = null;
    target.commonCardNumber = null;
    target.commonCardPhone = null;
    target.commonCardCode = null;
    target.commonCardNext = null;
  }
}
