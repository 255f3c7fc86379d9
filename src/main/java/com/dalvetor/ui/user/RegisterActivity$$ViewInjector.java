/*
 * Binds the seven view fields of RegisterActivity to the views in its layout by resource id, and
 * reset clears the same seven fields again. Each found view is cast to the field's widget type.
 * Inject has to run after the layout exists, because the lookups search source for these ids.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class RegisterActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with an exception when the id is absent from
   * source. The quoted field name describes the missing binding in that failure. A cast fails if
   * the view at an id is a different widget class.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.user.RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_login_common_title_backbutton, "field 'ivLoginCommonTitleBackbutton'");
    target.ivLoginCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_login_common_title_text, "field 'tvLoginCommonTitleText'");
    target.tvLoginCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'");
    target.etRegisterPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_register_pwd, "field 'etRegisterPwd'");
    target.etRegisterPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode'");
    target.tvRegisterCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_register_protocol, "field 'cbRegisterProtocol'");
    target.cbRegisterProtocol = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.bt_register, "field 'btRegister'");
    target.btRegister = (Button) view;
  }

  /**
   * Nulls each field that inject filled, in the same order, so the activity stops referencing its
   * views; listeners already attached are left untouched.
   */
  public static void reset(com.dalvetor.ui.user.RegisterActivity target) {
    target.ivLoginCommonTitleBackbutton = null;
    target.tvLoginCommonTitleText = null;
    target.etRegisterPhone = null;
    target.etRegisterPwd = null;
    target.tvRegisterCode = null;
    target.cbRegisterProtocol = null;
    target.btRegister = null;
  }
}
