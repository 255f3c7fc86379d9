/*
 * Binds OrderUnfinishFragment's order list and empty-state image to views in the inflated layout
 * and fails if either id is missing. reset sets both fields back to null.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class OrderUnfinishFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderUnfinishFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_list_view, "field 'orderListView'");
    target.orderListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (ImageView) view;
  }

  public static void reset(OrderUnfinishFragment target) {
    target.orderListView = null;
    target.emptyView = null;
  }
}
