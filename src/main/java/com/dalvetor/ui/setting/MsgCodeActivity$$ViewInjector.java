/*
 * Binds MsgCodeActivity's hint text, code input, get-code text, next button and title bar views
 * from the layout. Unlike the feedback injector it sets no click listeners; the activity wires
 * clicks itself in initView. reset nulls the same six fields.
 */
package com.dalvetor.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class MsgCodeActivity$$ViewInjector {
  /**
   * Each lookup is required and fails with the quoted description if the id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.setting.MsgCodeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_msg_code_text, "field 'tvMsgCodeText'");
    target.tvMsgCodeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_msg_code_pwd, "field 'etMsgCodePwd'");
    target.etMsgCodePwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_msg_code_code, "field 'tvMsgCodeCode'");
    target.tvMsgCodeCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_msg_code_next, "field 'btMsgCodeNext'");
    target.btMsgCodeNext = (Button) view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
  }
  /**
   * Clears the six references set by inject, in the same order.
   */
  public static void reset(com.dalvetor.ui.setting.MsgCodeActivity target) {
    target.tvMsgCodeText = null;
    target.etMsgCodePwd = null;
    target.tvMsgCodeCode = null;
    target.btMsgCodeNext = null;
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
  }
}
