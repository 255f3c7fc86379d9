/*
 * Binds BindCardCodeActivity's five view fields from its layout and clears them again.
 * ButterKnife.inject finds this class for the activity and calls inject, which looks up each id on
 * the source and casts the view to the field's type. ButterKnife.reset calls reset, which drops
 * the references.
 */
package com.dalvetor.ui.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class BindCardCodeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.bankcard.BindCardCodeActivity target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the quoted field text when the id is absent,
    // and a view of another type makes the cast throw.
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_bank_code, "field 'etBankCode'");
    target.etBankCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_bank_code_reget, "field 'etBankCodeReget'");
    target.etBankCodeReget = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_bank_code_next, "field 'btBankCodeNext'");
    target.btBankCodeNext = (Button) view;
  }

  public static void reset(com.dalvetor.ui.bankcard.BindCardCodeActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.etBankCode = null;
    target.etBankCodeReget = null;
    target.btBankCodeNext = null;
  }
}
