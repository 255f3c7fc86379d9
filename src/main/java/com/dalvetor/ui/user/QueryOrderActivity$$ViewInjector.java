/*
 * Binds QueryOrderActivity's back button, title text, ViewPager and PagerTab fields to views by id
 * through the finder and fails on any id missing from source. reset sets all four fields to null.
 */
package com.dalvetor.ui.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.PagerTab;

public class QueryOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final QueryOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    // The cast requires the tabs id to be a PagerTab in the layout; any other view type throws a
    // ClassCastException.
    target.tabs = (PagerTab) view;
  }

  public static void reset(QueryOrderActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.viewpager = null;
    target.tabs = null;
  }
}
