/*
 * Generated view binding for ApplyStep3Fragment: inject looks up the step-3 button in the inflated
 * view and stores it in the fragment's field, and reset clears that field again.
 */
package com.dalvetor.ui.product.fenbafen;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class ApplyStep3Fragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.product.fenbafen.ApplyStep3Fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_step3_next, "field 'btStep3Next'");
    target.btStep3Next = (Button) view;
  }

  public static void reset(com.dalvetor.ui.product.fenbafen.ApplyStep3Fragment target) {
    target.btStep3Next = null;
  }
}
