/*
 * Binds the five views of the application-result screen to the activity's fields by resource id,
 * casting each to its widget type, and later clears those fields. inject must run before the
 * activity touches any of these fields, and reset undoes it.
 */
package com.dalvetor.ui.product.fenbafen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class ApplyFenBaFenResultActivity$$ViewInjector
{
  /**
   * Each lookup searches source and passes a field description for the error ButterKnife raises
   * when that id is absent. The casts assume the layout declares matching widget types.
   */
  public static void inject(ButterKnife.Finder finder, ApplyFenBaFenResultActivity target, Object source)
  {
    View homeView = finder.findRequiredView(source, R.id.bt_success_to_home, "field 'btSuccessToHome'");
    target.btSuccessToHome = ((Button)homeView);
    View statusImageView = finder.findRequiredView(source, R.id.iv_apply_status, "field 'ivApplyStatus'");
    target.ivApplyStatus = ((ImageView)statusImageView);
    View statusText1View = finder.findRequiredView(source, R.id.tv_apply_status_text1, "field 'tvApplyStatusText1'");
    target.tvApplyStatusText1 = ((TextView)statusText1View);
    View statusText2View = finder.findRequiredView(source, R.id.tv_apply_status_text2, "field 'tvApplyStatusText2'");
    target.tvApplyStatusText2 = ((TextView)statusText2View);
    View myOrderView = finder.findRequiredView(source, R.id.bt_success_to_my_order, "field 'btSuccessToMyOrder'");
    target.btSuccessToMyOrder = ((Button)myOrderView);
  }

  /**
   * Nulls every bound field so the activity no longer holds references to its views.
   */
  public static void reset(ApplyFenBaFenResultActivity target)
  {
    target.btSuccessToHome = null;
    target.ivApplyStatus = null;
    target.tvApplyStatusText1 = null;
    target.tvApplyStatusText2 = null;
    target.btSuccessToMyOrder = null;
  }
}
