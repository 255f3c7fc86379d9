/*
 * Sets UserSignActivity's three image fields from their layout ids in inject, each lookup failing
 * if its id is missing, and clears all three to null in reset.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class UserSignActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserSignActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_sign_trans, "field 'ivSignTrans'");
    target.ivSignTrans = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_sign_indicator, "field 'ivSignIndicator'");
    target.ivSignIndicator = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sign_back, "field 'signBack'");
    target.signBack = (ImageView) view;
  }

  /**
   * reset must name the same fields that inject sets.
   */
  public static void reset(UserSignActivity target) {
    target.ivSignTrans = null;
    target.ivSignIndicator = null;
    target.signBack = null;
  }
}
