/*
 * Fills the four view fields of ModifySalaryActivity (title back button, title text, title modify
 * action and salary input) by resource id, and nulls them in reset.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class ModifySalaryActivity$$ViewInjector {
  /**
   * Each required lookup fails with the quoted field description if its id is not in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final ModifySalaryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_info_title_backbutton, "field 'ivUserInfoTitleBackbutton'");
    target.ivUserInfoTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_user_info_title_text, "field 'tvUserInfoTitleText'");
    target.tvUserInfoTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_user_info_title_modify, "field 'tvUserInfoTitleModify'");
    target.tvUserInfoTitleModify = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_modify_salary, "field 'etModifySalary'");
    target.etModifySalary = (EditText) view;
  }

  /**
   * Clears the same four fields inject assigned.
   */
  public static void reset(ModifySalaryActivity target) {
    target.ivUserInfoTitleBackbutton = null;
    target.tvUserInfoTitleText = null;
    target.tvUserInfoTitleModify = null;
    target.etModifySalary = null;
  }
}
