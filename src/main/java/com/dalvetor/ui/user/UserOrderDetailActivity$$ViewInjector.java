/*
 * Connects UserOrderDetailActivity to the views of its layout: inject finds each view by resource
 * id in source and stores it, cast to its declared type, in the field of the same name, while
 * reset sets those twenty fields back to null. The two methods list the same fields, so a view
 * added to or removed from one must be matched in the other. ButterKnife.inject(this) in the
 * activity reaches this class, and because every lookup is required, inject only succeeds once the
 * layout holding all these ids is in place.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class UserOrderDetailActivity$$ViewInjector {
  /**
   * Each step reads one view and writes it straight to the target, reusing the single local view
   * variable; the order of steps does not matter, but a missing id stops the whole method at that
   * point and leaves the later fields unset.
   */
  public static void inject(ButterKnife.Finder finder, final UserOrderDetailActivity target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    // The cast throws ClassCastException if the layout puts a different widget type under this id.
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_order_icon, "field 'ivOrderIcon'");
    target.ivOrderIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_name, "field 'tvOrderDetailName'");
    target.tvOrderDetailName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_address, "field 'tvOrderDetailAddress'");
    target.tvOrderDetailAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_product_id, "field 'tvOrderDetailProductId'");
    target.tvOrderDetailProductId = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_date, "field 'tvOrderDetailDate'");
    target.tvOrderDetailDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_plan, "field 'tvOrderDetailPlan'");
    target.tvOrderDetailPlan = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_fee, "field 'tvOrderDetailFee'");
    target.tvOrderDetailFee = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_rest, "field 'tvOrderDetailRest'");
    target.tvOrderDetailRest = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus'");
    target.tvOrderDetailStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_start_and_end, "field 'tvOrderDetailStartAndEnd'");
    target.tvOrderDetailStartAndEnd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_cut_date, "field 'tvOrderDetailCutDate'");
    target.tvOrderDetailCutDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_next_money, "field 'tvOrderDetailNextMoney'");
    target.tvOrderDetailNextMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_next_money_detail, "field 'tvOrderDetailNextMoneyDetail'");
    target.tvOrderDetailNextMoneyDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_next_date, "field 'tvOrderDetailNextDate'");
    target.tvOrderDetailNextDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_rest_date, "field 'tvOrderDetailRestDate'");
    target.tvOrderDetailRestDate = (TextView) view;
    // Both card views are found here even though the activity hides them at start and shows each
    // one only when a matching card arrives.
    view = finder.findRequiredView(source, R.id.tv_order_detail_card1, "field 'tvOrderDetailCard1'");
    target.tvOrderDetailCard1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_card2, "field 'tvOrderDetailCard2'");
    target.tvOrderDetailCard2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_plan_detail, "field 'tvOrderDetailPlanDetail'");
    target.tvOrderDetailPlanDetail = (TextView) view;
  }

  /**
   * Clearing the fields drops the target's references to the views, so any use of these fields
   * after this runs sees null.
   */
  public static void reset(UserOrderDetailActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.ivOrderIcon = null;
    target.tvOrderDetailName = null;
    target.tvOrderDetailAddress = null;
    target.tvOrderDetailProductId = null;
    target.tvOrderDetailDate = null;
    target.tvOrderDetailPlan = null;
    target.tvOrderDetailFee = null;
    target.tvOrderDetailRest = null;
    target.tvOrderDetailStatus = null;
    target.tvOrderDetailStartAndEnd = null;
    target.tvOrderDetailCutDate = null;
    target.tvOrderDetailNextMoney = null;
    target.tvOrderDetailNextMoneyDetail = null;
    target.tvOrderDetailNextDate = null;
    target.tvOrderDetailRestDate = null;
    target.tvOrderDetailCard1 = null;
    target.tvOrderDetailCard2 = null;
    target.tvOrderDetailPlanDetail = null;
  }
}
