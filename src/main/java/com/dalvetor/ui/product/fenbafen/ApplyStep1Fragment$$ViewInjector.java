/*
 * Binds the views of ApplyStep1Fragment's layout to its fields. inject looks up each of five views
 * by id in source through the ButterKnife finder, which requires every view to be present and uses
 * the given field description when one is not, then casts each view to its field's type. reset
 * sets the same five fields back to null.
 */
package com.dalvetor.ui.product.fenbafen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class ApplyStep1Fragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ApplyStep1Fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_step1_text, "field 'etStep1Text'");
    target.etStep1Text = (EditText) view;
    view = finder.findRequiredView(source, R.id.gv_step1_detail, "field 'gvStep1Detail'");
    target.gvStep1Detail = (GridView) view;
    view = finder.findRequiredView(source, R.id.bt_step1_next, "field 'btStep1Next'");
    target.btStep1Next = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'");
    target.tvLimit = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_apply_step1, "field 'llApplyStep1'");
    target.llApplyStep1 = (LinearLayout) view;
  }

  /**
   * ApplyStep1Fragment calls this through ButterKnife.reset in onDestroyView, so the fragment
   * stops holding views that have been destroyed.
   */
  public static void reset(ApplyStep1Fragment target) {
    target.etStep1Text = null;
    target.gvStep1Detail = null;
    target.btStep1Next = null;
    target.tvLimit = null;
    target.llApplyStep1 = null;
  }
}
