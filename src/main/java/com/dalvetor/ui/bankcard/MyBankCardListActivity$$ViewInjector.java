/*
 * Binds the views of MyBankCardListActivity's layout into its annotated fields through
 * ButterKnife's Finder, and clears those fields again.
 */
package com.dalvetor.ui.bankcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class MyBankCardListActivity$$ViewInjector {
  /**
   * Each findRequiredView looks up one id in source and is given the field name for its error
   * message if the view is absent; the cast that follows throws ClassCastException if the layout's
   * view has another type.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.bankcard.MyBankCardListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankcard_title_left, "field 'bankcardTitleLeft'");
    target.bankcardTitleLeft = (ImageView)view;
    view = finder.findRequiredView(source, R.id.bankcard_title, "field 'bankcardTitle'");
    target.bankcardTitle = (TextView)view;
    view = finder.findRequiredView(source, R.id.bankcard_title_right, "field 'bankcardTitleRight'");
    target.bankcardTitleRight = (ImageView)view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView)view;
    view = finder.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd'");
    target.tvResetPwd = (TextView)view;
  }

  /**
   * Nulls exactly the five fields that inject assigned.
   */
  public static void reset(com.dalvetor.ui.bankcard.MyBankCardListActivity target) {
    target.bankcardTitleLeft = null;
    target.bankcardTitle = null;
    target.bankcardTitleRight = null;
    target.listView = null;
    target.tvResetPwd = null;
  }
}
