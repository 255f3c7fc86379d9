/*
 * Binds RepayPlanActivity's company icon and name, its non-scrolling list and the shared title-bar
 * back button and title into the activity's fields through ButterKnife's Finder, and reset nulls
 * all five.
 */
package com.dalvetor.ui.product.repay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.NoScrollListview;

public class RepayPlanActivity$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing any of the five ids makes injection fail with the
   * quoted field name in the message; each cast also fixes the type the view must have.
   */
  public static void inject(ButterKnife.Finder finder, final RepayPlanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_company_icon, "field 'ivCompanyIcon'");
    target.ivCompanyIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_company_name, "field 'ivCompanyName'");
    target.ivCompanyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.no_scroll_lv, "field 'noScrollLv'");
    target.noScrollLv = (NoScrollListview) view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
  }

  public static void reset(RepayPlanActivity target) {
    target.ivCompanyIcon = null;
    target.ivCompanyName = null;
    target.noScrollLv = null;
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
  }
}
