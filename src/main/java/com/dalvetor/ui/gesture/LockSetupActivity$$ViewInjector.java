/*
 * Binds LockSetupActivity's back button and title text from the layout by id into its fields via
 * findRequiredView, whose message names the field; reset sets both fields back to null.
 */
package com.dalvetor.ui.gesture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class LockSetupActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.gesture.LockSetupActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
  }

  public static void reset(com.dalvetor.ui.gesture.LockSetupActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
  }
}
