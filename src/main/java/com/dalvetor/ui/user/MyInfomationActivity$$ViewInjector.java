/*
 * Binds the seven MyInfomationActivity view fields to views in its layout by id, and clears them
 * again. inject looks each id up through the finder in source and casts it to the field's declared
 * type. reset sets the same seven fields to null so the views can be released.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class MyInfomationActivity$$ViewInjector {
  /**
   * Each lookup is required: ButterKnife's findRequiredView fails if the id is absent from source,
   * and its error message names the quoted field. A view of the wrong widget type fails at the
   * cast.
   */
  public static void inject(ButterKnife.Finder finder, final MyInfomationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_myinfo, "field 'tvInfoMyinfo'");
    target.tvInfoMyinfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_pwd, "field 'tvInfoPwd'");
    target.tvInfoPwd = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_info_jifen, "field 'llInfoJifen'");
    target.llInfoJifen = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_info_bankcard, "field 'tvInfoBankcard'");
    target.tvInfoBankcard = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_jifen, "field 'tvInfoJifen'");
    target.tvInfoJifen = (TextView) view;
  }

  public static void reset(MyInfomationActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.tvInfoMyinfo = null;
    target.tvInfoPwd = null;
    target.llInfoJifen = null;
    target.tvInfoBankcard = null;
    target.tvInfoJifen = null;
  }
}
