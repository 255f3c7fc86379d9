/*
 * Binds HelpDetailActivity's back button, title text and the question title and answer views from
 * the layout. reset nulls those same four fields.
 */
package com.dalvetor.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class HelpDetailActivity$$ViewInjector {
  /**
   * Every id is required: a missing view fails with the quoted field description, not a null
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.setting.HelpDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_help_detail_title1, "field 'tvHelpDetailTitle1'");
    target.tvHelpDetailTitle1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_help_detail_content1, "field 'tvHelpDetailContent1'");
    target.tvHelpDetailContent1 = (TextView) view;
  }
  /**
   * Only clears the references; it adds no listeners and removes none.
   */
  public static void reset(com.dalvetor.ui.setting.HelpDetailActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.tvHelpDetailTitle1 = null;
    target.tvHelpDetailContent1 = null;
  }
}
