/*
 * Binds the views of the user-info screen onto fields of MyInfoDetailActivity, and unbinds them
 * again. inject looks up each required view by resource id through the Butter Knife finder, casts
 * it to the field's declared widget type and stores it on the target. reset nulls the same fields.
 * The activity calls ButterKnife.inject(this) right after super.onCreate, so every field stays
 * null until that call. The two methods list the same fields, which lets reset release every view
 * reference that inject set.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.UISwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class MyInfoDetailActivity$$ViewInjector {
  /**
   * source is the object the finder searches for views, here the activity itself, and target
   * receives them. findRequiredView fails with an exception instead of returning null when an id
   * is absent, so once inject returns every field below is non-null.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.user.MyInfoDetailActivity target, Object source) {
    View view;
    // The third argument only describes the field in the error raised when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.et_info_nickname, "field 'et_info_nickname'");
    target.et_info_nickname = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_info_user_phone, "field 'tv_info_user_phone'");
    target.tv_info_user_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_isStu, "field 'tv_info_isStu'");
    target.tv_info_isStu = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_company_name, "field 'tv_info_company_name'");
    target.tv_info_company_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_company_address, "field 'tv_info_company_address'");
    target.tv_info_company_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_home_address, "field 'tv_info_home_address'");
    target.tv_info_home_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_user_isMarry, "field 'tv_info_user_isMarry'");
    target.tv_info_user_isMarry = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_contact1_relation, "field 'tv_info_contact1_relation'");
    target.tv_info_contact1_relation = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_contact1_name, "field 'tv_info_contact1_name'");
    target.tv_info_contact1_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_contact1_phone, "field 'tv_info_contact1_phone'");
    target.tv_info_contact1_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_contact2_relation, "field 'tv_info_contact2_relation'");
    target.tv_info_contact2_relation = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_contact2_name, "field 'tv_info_contact2_name'");
    target.tv_info_contact2_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_contact2_phone, "field 'tv_info_contact2_phone'");
    target.tv_info_contact2_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_info_contact2, "field 'll_info_contact2'");
    target.ll_info_contact2 = (LinearLayout) view;
    // Each cast is unchecked at compile time: if the layout puts a different widget class under an
    // id, such as something other than UISwitchButton under switch1, a ClassCastException is
    // thrown at this point.
    view = finder.findRequiredView(source, R.id.switch1, "field 'switch1'");
    target.switch1 = (UISwitchButton) view;
    view = finder.findRequiredView(source, R.id.tv_info_salary, "field 'tv_info_salary'");
    target.tv_info_salary = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_info_exit, "field 'bt_info_exit'");
    target.bt_info_exit = (Button) view;
    // Field names need not match their ids. iv_user_info_title_backbutton lands in
    // title_backbutton, and the next two tv_user_info_title_* ids go into userinfo_title_text and
    // userinfo_title_modify.
    view = finder.findRequiredView(source, R.id.iv_user_info_title_backbutton, "field 'title_backbutton'");
    target.title_backbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_user_info_title_text, "field 'userinfo_title_text'");
    target.userinfo_title_text = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_user_info_title_modify, "field 'userinfo_title_modify'");
    target.userinfo_title_modify = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_company_name_text, "field 'tv_info_company_name_text'");
    target.tv_info_company_name_text = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info_company_address_text, "field 'tv_info_company_address_text'");
    target.tv_info_company_address_text = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_info_head, "field 'iv_info_head'");
    target.iv_info_head = (CircleImageView) view;
  }

  /**
   * Drops every reference inject stored, so the target no longer holds the view hierarchy. Code
   * that reads these fields afterwards gets null until inject runs again.
   */
  public static void reset(com.dalvetor.ui.user.MyInfoDetailActivity target) {
    target.et_info_nickname = null;
    target.tv_info_user_phone = null;
    target.tv_info_isStu = null;
    target.tv_info_company_name = null;
    target.tv_info_company_address = null;
    target.tv_info_home_address = null;
    target.tv_info_user_isMarry = null;
    target.tv_info_contact1_relation = null;
    target.tv_info_contact1_name = null;
    target.tv_info_contact1_phone = null;
    target.tv_info_contact2_relation = null;
    target.tv_info_contact2_name = null;
    target.tv_info_contact2_phone = null;
    target.ll_info_contact2 = null;
    target.switch1 = null;
    target.tv_info_salary = null;
    target.bt_info_exit = null;
    target.title_backbutton = null;
    target.userinfo_title_text = null;
    target.userinfo_title_modify = null;
    target.tv_info_company_name_text = null;
    target.tv_info_company_address_text = null;
    target.iv_info_head = null;
  }
}
