/*
 * Binds UserOrderPlanDialog's list view and title text view: inject finds each required view by
 * its id in the source and casts it onto its field, and reset sets both fields back to null.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class UserOrderPlanDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserOrderPlanDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_step4_detail, "field 'listViewStep4Detail'");
    target.listViewStep4Detail = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_detail_dialog, "field 'tvDetailDialog'");
    target.tvDetailDialog = (TextView) view;
  }

  public static void reset(UserOrderPlanDialog target) {
    target.listViewStep4Detail = null;
    target.tvDetailDialog = null;
  }
}
