/*
 * Binds the ten view fields of RepayAdvanceResultActivity to views found by resource id, and nulls
 * them again. inject looks up each id as a required view in source, casts it to the field's widget
 * type and stores it on target. reset clears the same ten fields. The activity reaches inject
 * through ButterKnife.inject(this) right after setting its content view, so that layout is where
 * these ids are looked up.
 */
package com.dalvetor.ui.product.repay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class RepayAdvanceResultActivity$$ViewInjector {
  /**
   * If an id is missing, findRequiredView throws with the quoted field name in its message. Every
   * id here must therefore exist in the layout the activity sets before injecting.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.product.repay.RepayAdvanceResultActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_repay_advance_result_icon, "field 'ivRepayAdvanceResultIcon'");
    target.ivRepayAdvanceResultIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_repay_advance_result_text1, "field 'tvRepayAdvanceResultText1'");
    target.tvRepayAdvanceResultText1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_repay_advance_result_text2, "field 'tvRepayAdvanceResultText2'");
    target.tvRepayAdvanceResultText2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_repay_advance_new_plan_money, "field 'tvRepayAdvanceNewPlanMoney'");
    target.tvRepayAdvanceNewPlanMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_repay_advance_new_plan_except, "field 'tvRepayAdvanceNewPlanExcept'");
    target.tvRepayAdvanceNewPlanExcept = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_repay_advance_new_plan_date, "field 'tvRepayAdvanceNewPlanDate'");
    target.tvRepayAdvanceNewPlanDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_repay_advance_result_repay, "field 'llRepayAdvanceResultRepay'");
    target.llRepayAdvanceResultRepay = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_repay_advance_text, "field 'tvRepayAdvanceText'");
    target.tvRepayAdvanceText = (TextView) view;
  }

  /**
   * After reset the activity no longer refers to its views, and any later use of these fields sees
   * null.
   */
  public static void reset(com.dalvetor.ui.product.repay.RepayAdvanceResultActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.ivRepayAdvanceResultIcon = null;
    target.tvRepayAdvanceResultText1 = null;
    target.tvRepayAdvanceResultText2 = null;
    target.tvRepayAdvanceNewPlanMoney = null;
    target.tvRepayAdvanceNewPlanExcept = null;
    target.tvRepayAdvanceNewPlanDate = null;
    target.llRepayAdvanceResultRepay = null;
    target.tvRepayAdvanceText = null;
  }
}
