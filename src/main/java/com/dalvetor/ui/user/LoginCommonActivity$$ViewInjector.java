/*
 * Binds the views of LoginCommonActivity's layout to its fields and clears them again. inject
 * looks up nine view ids in the given source through the ButterKnife finder, casts each result to
 * the field's widget type and stores it on the target. reset sets the same nine fields back to
 * null. inject must run before any code reads those fields, and after reset they must not be used
 * until inject runs again.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class LoginCommonActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is not found in source, so each of these nine ids has to
   * exist in the layout that source holds; the quoted string names the field in that failure
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final LoginCommonActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_login_common_title_backbutton, "field 'ivLoginCommonTitleBackbutton'");
    target.ivLoginCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_login_common_title_text, "field 'tvLoginCommonTitleText'");
    target.tvLoginCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_login_common_phone, "field 'etLoginCommonPhone'");
    target.etLoginCommonPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_login_common_pwd, "field 'etLoginCommonPwd'");
    target.etLoginCommonPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_login_common_code, "field 'tvLoginCommonCode'");
    target.tvLoginCommonCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_login_common, "field 'btLoginCommon'");
    target.btLoginCommon = (Button) view;
    view = finder.findRequiredView(source, R.id.ll_login_common_weixin, "field 'llLoginCommonWeixin'");
    target.llLoginCommonWeixin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_login_common_qq, "field 'llLoginCommonQq'");
    target.llLoginCommonQq = (LinearLayout) view;
    // This view is cast to TextView, so its layout element must be a TextView or a subclass of it,
    // or the cast throws ClassCastException.
    view = finder.findRequiredView(source, R.id.ll_login_common_register, "field 'llLoginCommonRegister'");
    target.llLoginCommonRegister = (TextView) view;
  }

  public static void reset(LoginCommonActivity target) {
    target.ivLoginCommonTitleBackbutton = null;
    target.tvLoginCommonTitleText = null;
    target.etLoginCommonPhone = null;
    target.etLoginCommonPwd = null;
    target.tvLoginCommonCode = null;
    target.btLoginCommon = null;
    target.llLoginCommonWeixin = null;
    target.llLoginCommonQq = null;
    target.llLoginCommonRegister = null;
  }
}
