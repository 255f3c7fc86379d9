/*
 * Binds the ten views of the bank-card information screen onto the matching fields of a
 * SetBankCardInfoActivity and clears them again. inject looks up each view by resource id through
 * the finder, casts it to the field's declared type and assigns it; reset nulls the same fields.
 */
package com.dalvetor.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class SetBankCardInfoActivity$$ViewInjector {
  /**
   * Each view is required, so a layout missing any of these ids fails binding with an error that
   * names the field. The two click areas are cast to LinearLayout, and the expiry date is a
   * TextView, not an EditText.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.setting.SetBankCardInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_set_card_number, "field 'etSetCardNumber'");
    target.etSetCardNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_set_card_date, "field 'tvSetCardDate'");
    target.tvSetCardDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate'");
    target.llChooseDate = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_credit_type, "field 'llCreditType'");
    target.llCreditType = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_set_card_name, "field 'etSetCardName'");
    target.etSetCardName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_set_card_id, "field 'etSetCardId'");
    target.etSetCardId = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_set_card_phone, "field 'etSetCardPhone'");
    target.etSetCardPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_set_card_next, "field 'btSetCardNext'");
    target.btSetCardNext = (Button) view;
  }

  /**
   * Nulls the same ten fields inject assigned, releasing the activity's references to its views.
   */
  public static void reset(com.dalvetor.ui.setting.SetBankCardInfoActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.etSetCardNumber = null;
    target.tvSetCardDate = null;
    target.llChooseDate = null;
    target.llCreditType = null;
    target.etSetCardName = null;
    target.etSetCardId = null;
    target.etSetCardPhone = null;
    target.btSetCardNext = null;
  }
}
