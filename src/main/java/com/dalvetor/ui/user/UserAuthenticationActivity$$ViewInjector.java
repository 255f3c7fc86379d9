/*
 * Binds the views of the real-name authentication screen to fields of UserAuthenticationActivity,
 * and clears them again. inject looks up each layout id through the ButterKnife Finder against the
 * given source and casts the view to the field's declared type. reset nulls the same ten fields.
 * The two methods must name the same fields, and inject must run after the layout exists in the
 * source.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.IDFormatEditText;

public class UserAuthenticationActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a null field. The quoted field name only labels that failure. A view of the wrong
   * class fails at its cast; for example, tv_auth_id must be an IDFormatEditText.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.user.UserAuthenticationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_auth, "field 'btAuth'");
    target.btAuth = (Button) view;
    view = finder.findRequiredView(source, R.id.iv_add_idcard_photo, "field 'ivAddIdcardPhoto'");
    target.ivAddIdcardPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_add_head_photo, "field 'ivAddHeadPhoto'");
    target.ivAddHeadPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_name_id, "field 'llNameId'");
    target.llNameId = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_auth_name, "field 'tvAuthName'");
    target.tvAuthName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_auth_id, "field 'tvAuthId'");
    target.tvAuthId = (IDFormatEditText) view;
    view = finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'");
    target.cbProtocol = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_protocol_text, "field 'tvProtocolText'");
    target.tvProtocolText = (TextView) view;
  }

  /**
   * Drops every bound view reference so the activity stops holding them. Any later use of these
   * fields needs a fresh inject first.
   */
  public static void reset(com.dalvetor.ui.user.UserAuthenticationActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.btAuth = null;
    target.ivAddIdcardPhoto = null;
    target.ivAddHeadPhoto = null;
    target.llNameId = null;
    target.tvAuthName = null;
    target.tvAuthId = null;
    target.cbProtocol = null;
    target.tvProtocolText = null;
  }
}
