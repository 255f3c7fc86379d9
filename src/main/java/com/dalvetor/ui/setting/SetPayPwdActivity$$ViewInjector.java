/*
 * Wires SetPayPwdActivity's five view fields to views found by id in a source object, and clears
 * them again. inject asks the ButterKnife finder for each required view by resource id, passing a
 * field description for the error raised when a view is missing, then casts the view to the
 * field's widget type; reset sets the same five fields back to null.
 */
package com.dalvetor.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

/** Binds the views of {@link SetPayPwdActivity}. */
public class SetPayPwdActivity$$ViewInjector {

  /** Looks up the views of {@link SetPayPwdActivity} and assigns them to its fields. */
  public static void inject(ButterKnife.Finder finder, SetPayPwdActivity target, Object source) {
    // One local is reused for every lookup, and each result is cast before assignment, so a layout
    // view of the wrong type fails with a ClassCastException.
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_set_pwd_1, "field 'etSetPwd1'");
    target.etSetPwd1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_set_pwd_2, "field 'etSetPwd2'");
    target.etSetPwd2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_set_pwd_next, "field 'btSetPwdNext'");
    target.btSetPwdNext = (Button) view;
  }

  /** Resets {@link SetPayPwdActivity}. */
  public static void reset(SetPayPwdActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.etSetPwd1 = null;
    target.etSetPwd2 = null;
    target.btSetPwdNext = null;
  }
}
