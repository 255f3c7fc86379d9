/*
 * Binds and unbinds the list view of Step4DetailDialog: inject finds the required view by its id
 * in the source and casts it onto the field, and reset sets the field back to null.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class Step4DetailDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.dialog.Step4DetailDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_step4_detail, "field 'listViewStep4Detail'");
    target.listViewStep4Detail = (ListView) view;
  }

  public static void reset(com.dalvetor.ui.dialog.Step4DetailDialog target) {
    target.listViewStep4Detail = null;
  }
}
