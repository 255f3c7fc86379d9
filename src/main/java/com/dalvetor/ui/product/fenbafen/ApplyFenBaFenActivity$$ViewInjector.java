/*
 * Binds the seven view fields of ApplyFenBaFenActivity to views looked up by id in a source, and
 * clears them again. inject looks each id up through the finder, casts the view to the field's
 * declared type and stores it on the target. reset sets the same seven fields back to null.
 */
package com.dalvetor.ui.product.fenbafen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyFenBaFenActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing id makes findRequiredView fail, and the quoted text
   * names the field in that report. A view of another class fails at the cast that follows it.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.product.fenbafen.ApplyFenBaFenActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_company_name, "field 'ivCompanyName'");
    target.ivCompanyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (NoScrollViewPager) view;
    view = finder.findRequiredView(source, R.id.iv_apply_progress, "field 'ivApplyProgress'");
    target.ivApplyProgress = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sv_scrollview, "field 'svScrollview'");
    target.svScrollview = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.iv_company_icon, "field 'ivCompanyIcon'");
    target.ivCompanyIcon = (CircleImageView) view;
  }

  /**
   * Only the target's references are dropped here; the views themselves are left as they are.
   */
  public static void reset(com.dalvetor.ui.product.fenbafen.ApplyFenBaFenActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.ivCompanyName = null;
    target.viewPager = null;
    target.ivApplyProgress = null;
    target.svScrollview = null;
    target.ivCompanyIcon = null;
  }
}
