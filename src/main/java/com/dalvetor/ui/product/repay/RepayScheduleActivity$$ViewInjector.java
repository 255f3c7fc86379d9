/*
 * Binds RepayScheduleActivity's title-bar back button, title text and its ListView into the
 * activity's fields through ButterKnife's Finder, and reset nulls all three.
 */
package com.dalvetor.ui.product.repay;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class RepayScheduleActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RepayScheduleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    // list_view must be a ListView or subclass in the layout or the cast fails, and a missing id
    // makes injection fail with this field name.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) view;
  }

  public static void reset(RepayScheduleActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.listView = null;
  }
}
