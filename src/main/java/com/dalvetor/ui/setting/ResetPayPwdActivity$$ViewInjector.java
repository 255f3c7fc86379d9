/*
 * Binds the views of the payment-password reset entry screen to the fields of a
 * ResetPayPwdActivity, and clears them again. inject fills five fields by resource id and reset
 * nulls the same five.
 */
package com.dalvetor.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class ResetPayPwdActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field name if an id is absent from the layout.
   * ResetPayPwdActivity calls ButterKnife.inject after setContentView, so these ids are searched
   * in activity_reset_pay_pwd.
   */
  public static void inject(ButterKnife.Finder finder, final ResetPayPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_remember_pwd, "field 'tvRememberPwd'");
    target.tvRememberPwd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    target.tvForgetPwd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reset_text, "field 'tvResetText'");
    target.tvResetText = (TextView) view;
  }

  /**
   * Nulls only the references. Handlers set in initView stay attached to the views themselves.
   */
  public static void reset(ResetPayPwdActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.tvRememberPwd = null;
    target.tvForgetPwd = null;
    target.tvResetText = null;
  }
}
