/*
 * Binds RepayListActivity's title-bar back button and title text into its fields through
 * ButterKnife's Finder, and reset nulls both again.
 */
package com.dalvetor.ui.product.repay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class RepayListActivity$$ViewInjector {
  /**
   * Both lookups are required, so a layout lacking either id makes injection fail with the quoted
   * field name in the message.
   */
  public static void inject(ButterKnife.Finder finder, final RepayListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
  }

  public static void reset(RepayListActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
  }
}
