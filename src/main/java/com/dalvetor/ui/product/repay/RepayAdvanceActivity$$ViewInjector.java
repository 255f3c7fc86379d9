/*
 * Binds the thirteen view fields of RepayAdvanceActivity to views found by resource id, and clears
 * them again. inject goes through the ids in a fixed order. For each one it asks the finder for a
 * required view in source, casts it to the field's declared widget type and stores it on target.
 * reset sets the same thirteen fields back to null. ButterKnife.inject(this) in the activity's
 * onCreate leads here, with the activity as both target and source.
 */
package com.dalvetor.ui.product.repay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class RepayAdvanceActivity$$ViewInjector {
  /**
   * findRequiredView throws an exception naming the quoted field when source lacks the id, so one
   * missing id stops injection at that point and leaves later fields unset. A view of another
   * class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.product.repay.RepayAdvanceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_repay_advance_all, "field 'rbRepayAdvanceAll'");
    target.rbRepayAdvanceAll = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_repay_advance_part, "field 'rbRepayAdvancePart'");
    target.rbRepayAdvancePart = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_repay_advance, "field 'rgRepayAdvance'");
    target.rgRepayAdvance = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.tv_repay_advance_money, "field 'tvRepayAdvanceMoney'");
    target.tvRepayAdvanceMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.sb_repay_advance_money, "field 'sbRepayAdvanceMoney'");
    target.sbRepayAdvanceMoney = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.tv_repay_advance_fee, "field 'tvRepayAdvanceFee'");
    target.tvRepayAdvanceFee = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_repay_advance_type1, "field 'rbRepayAdvanceType1'");
    target.rbRepayAdvanceType1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_repay_advance_type2, "field 'rbRepayAdvanceType2'");
    target.rbRepayAdvanceType2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_repay_advance_type, "field 'rgRepayAdvanceType'");
    target.rgRepayAdvanceType = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.bt_repay_advance_next, "field 'btRepayAdvanceNext'");
    target.btRepayAdvanceNext = (Button) view;
  }

  /**
   * After reset the activity no longer holds references to its views, and any later read of these
   * fields gets null rather than a stale view.
   */
  public static void reset(com.dalvetor.ui.product.repay.RepayAdvanceActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.tv = null;
    target.rbRepayAdvanceAll = null;
    target.rbRepayAdvancePart = null;
    target.rgRepayAdvance = null;
    target.tvRepayAdvanceMoney = null;
    target.sbRepayAdvanceMoney = null;
    target.tvRepayAdvanceFee = null;
    target.rbRepayAdvanceType1 = null;
    target.rbRepayAdvanceType2 = null;
    target.rgRepayAdvanceType = null;
    target.btRepayAdvanceNext = null;
  }
}
