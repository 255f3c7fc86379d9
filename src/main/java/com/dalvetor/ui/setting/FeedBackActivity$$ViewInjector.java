/*
 * Binds FeedBackActivity's title bar, phone field, suggestion field and submit button from the
 * layout, and routes submit clicks to the activity's submitFeedBack. reset nulls the same five
 * fields that inject set.
 */
package com.dalvetor.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvetor.R;

public class FeedBackActivity$$ViewInjector {
  /**
   * Each findRequiredView call looks the id up in source and fails with the quoted description if
   * the layout lacks it, so every field here must exist in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.setting.FeedBackActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_suggestion_phone, "field 'etSuggestionPhone'");
    target.etSuggestionPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.submit_feedback, "field 'submitFeedback' and method 'submitFeedBack'");
    target.submitFeedback = (Button) view;
    // ButterKnife's DebouncingOnClickListener wraps the click so its debouncing applies before
    // submitFeedBack runs, which sends one request per accepted tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submitFeedBack();
        }
      });
    view = finder.findRequiredView(source, R.id.feedback_input, "field 'feedbackInput'");
    target.feedbackInput = (EditText) view;
  }
  /**
   * Drops the view references so the activity no longer holds views once they are released. It
   * clears no click listener.
   */
  public static void reset(com.dalvetor.ui.setting.FeedBackActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.etSuggestionPhone = null;
    target.submitFeedback = null;
    target.feedbackInput = null;
  }
}
