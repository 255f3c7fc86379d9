/*
 * Binds the five views of the new-password screen onto the matching fields of a
 * ResetPwdInputActivity and clears them again. inject looks up each view by resource id through
 * the supplied finder, casts it to the field's widget type and stores it; reset nulls the same
 * five fields.
 */
package com.dalvetor.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class ResetPwdInputActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a missing id stops binding with an error naming the
   * field in the description string, instead of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.setting.ResetPwdInputActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_new_pwd_ensure, "field 'etNewPwdEnsure'");
    target.etNewPwdEnsure = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_new_pwd_next, "field 'btNewPwdNext'");
    target.btNewPwdNext = (Button) view;
  }

  /**
   * Clears exactly the fields inject set, so the activity stops holding references to its views.
   */
  public static void reset(com.dalvetor.ui.setting.ResetPwdInputActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.etNewPwd = null;
    target.etNewPwdEnsure = null;
    target.btNewPwdNext = null;
  }
}
