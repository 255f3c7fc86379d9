/*
 * Binds the seven view fields of RegisterResultActivity to the views in its layout by resource id,
 * and reset clears the same seven fields again. Inject must run after the layout has been set,
 * because every lookup is required.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class RegisterResultActivity$$ViewInjector {
  /**
   * A missing id makes findRequiredView throw, and the quoted field name describes the failed
   * binding. Each view is cast to its field's widget type, so a mismatched widget fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.user.RegisterResultActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result_text, "field 'tvResultText'");
    target.tvResultText = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_result_back, "field 'btResultBack'");
    target.btResultBack = (Button) view;
    view = finder.findRequiredView(source, R.id.bt_result_right_button, "field 'btResultRightButton'");
    target.btResultRightButton = (Button) view;
    view = finder.findRequiredView(source, R.id.iv_result_icon, "field 'ivResultIcon'");
    target.ivResultIcon = (ImageView) view;
  }

  /**
   * Sets each field that inject assigned back to null so the activity no longer holds its views.
   */
  public static void reset(com.dalvetor.ui.user.RegisterResultActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.tvResult = null;
    target.tvResultText = null;
    target.btResultBack = null;
    target.btResultRightButton = null;
    target.ivResultIcon = null;
  }
}
