/*
 * Binds the views of the payment-password input screen to the fields of a PayPwdInputActivity, and
 * clears them again. inject looks up each view by resource id through the given finder and casts
 * it to the widget type of its field. reset sets those same seven fields back to null.
 */
package com.dalvetor.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class PayPwdInputActivity$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's findRequiredView, so a layout lacking one of these ids
   * fails here with the quoted field name in the message instead of leaving a null field. The
   * casts assume each id belongs to a widget of the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final PayPwdInputActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_pwd_input_old_pwd, "field 'etPwdInputOldPwd'");
    target.etPwdInputOldPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_pwd_input_pwd, "field 'etPwdInputPwd'");
    target.etPwdInputPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_pwd_input_pwd_ensure, "field 'etPwdInputPwdEnsure'");
    target.etPwdInputPwdEnsure = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_pwd_input_forget, "field 'tvPwdInputForget'");
    target.tvPwdInputForget = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_pwd_input_sure, "field 'btPwdInputSure'");
    target.btPwdInputSure = (Button) view;
  }

  /**
   * Only drops the references and leaves the views themselves untouched, so calling it twice has
   * the same effect as once. After this, any use of these fields throws until inject runs again.
   */
  public static void reset(PayPwdInputActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.etPwdInputOldPwd = null;
    target.etPwdInputPwd = null;
    target.etPwdInputPwdEnsure = null;
    target.tvPwdInputForget = null;
    target.btPwdInputSure = null;
  }
}
