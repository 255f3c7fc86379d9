/*
 * Fills the seven view fields of ManagePwdActivity by looking up each resource id in a view
 * source, and clears them again in reset. inject casts each found view to its field's declared
 * type and assigns it, one lookup per field.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.UISwitchButton;

public class ManagePwdActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from the source, and its message uses the quoted
   * field description, so a layout missing any of these ids fails here instead of leaving a field
   * null.
   */
  public static void inject(ButterKnife.Finder finder, final ManagePwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_manage_pay_pwd, "field 'tvManagePayPwd'");
    target.tvManagePayPwd = (TextView) view;
    view = finder.findRequiredView(source, R.id.switch1, "field 'switch1'");
    target.switch1 = (UISwitchButton) view;
    view = finder.findRequiredView(source, R.id.tv_manage_modify_shoushi, "field 'tvManageModifyShoushi'");
    target.tvManageModifyShoushi = (TextView) view;
    // viewLine and lineModifyPwd are declared as plain View, so these two results are stored
    // without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.line_modify_pwd, "field 'lineModifyPwd'");
    target.lineModifyPwd = view;
  }

  /**
   * Nulls exactly the fields inject set, so the activity no longer holds these views afterwards.
   */
  public static void reset(ManagePwdActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.tvManagePayPwd = null;
    target.switch1 = null;
    target.tvManageModifyShoushi = null;
    target.viewLine = null;
    target.lineModifyPwd = null;
  }
}
