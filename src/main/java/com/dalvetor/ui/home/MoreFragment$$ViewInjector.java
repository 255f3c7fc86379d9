/*
 * Binds eleven widget fields of MoreFragment to views found under a given source and later clears
 * them: one LinearLayout and ten TextViews. inject looks up each id through the ButterKnife finder
 * and casts the result to the field's declared type. reset nulls the same eleven fields.
 * MoreFragment calls inject from onCreateView and reset from onDestroyView, so the fields hold
 * views only while the fragment's layout exists.
 */
package com.dalvetor.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class MoreFragment$$ViewInjector {
  /**
   * findRequiredView throws an exception naming the quoted field if an id is missing under source.
   * Injection then stops at that point, and fields assigned earlier keep their views.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.home.MoreFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.more_phone, "field 'morePhone'");
    // The cast is checked only at run time, so a view of another class under this id throws
    // ClassCastException here.
    target.morePhone = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_help_question1, "field 'tvHelpQuestion1'");
    target.tvHelpQuestion1 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_help_question2, "field 'tvHelpQuestion2'");
    target.tvHelpQuestion2 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_help_question3, "field 'tvHelpQuestion3'");
    target.tvHelpQuestion3 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_help_question4, "field 'tvHelpQuestion4'");
    target.tvHelpQuestion4 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_help_question5, "field 'tvHelpQuestion5'");
    target.tvHelpQuestion5 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_help_question6, "field 'tvHelpQuestion6'");
    target.tvHelpQuestion6 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_help_question7, "field 'tvHelpQuestion7'");
    target.tvHelpQuestion7 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs'");
    target.tvAboutUs = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback'");
    target.tvFeedback = (android.widget.TextView) view;
  }

  /**
   * Dropping these references lets the destroyed view hierarchy be garbage-collected while the
   * fragment instance lives on.
   */
  public static void reset(com.dalvetor.ui.home.MoreFragment target) {
    target.morePhone = null;
    target.tvHelpQuestion1 = null;
    target.tvHelpQuestion2 = null;
    target.tvHelpQuestion3 = null;
    target.tvHelpQuestion4 = null;
    target.tvHelpQuestion5 = null;
    target.tvHelpQuestion6 = null;
    target.tvHelpQuestion7 = null;
    target.tvUpdate = null;
    target.tvAboutUs = null;
    target.tvFeedback = null;
  }
}
