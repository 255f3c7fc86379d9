/*
 * Fills the five view fields of QqWechatLoginDialog from an inflated layout and clears them again:
 * the phone and code inputs, the send-code text and the two buttons. inject looks up each id as a
 * required view and casts it to its widget type. reset sets each of the five fields back to null.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class QqWechatLoginDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final QqWechatLoginDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_login_qq_wechat_phone, "field 'etLoginQqWechatPhone'");
    target.etLoginQqWechatPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_login_qq_wechat_pwd, "field 'etLoginQqWechatPwd'");
    target.etLoginQqWechatPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_login_qq_wechat_code, "field 'tvLoginQqWechatCode'");
    target.tvLoginQqWechatCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_login_qq_wechat_back, "field 'btLoginQqWechatBack'");
    target.btLoginQqWechatBack = (Button) view;
    view = finder.findRequiredView(source, R.id.bt_login_qq_wechat, "field 'btLoginQqWechat'");
    target.btLoginQqWechat = (Button) view;
  }

  public static void reset(QqWechatLoginDialog target) {
    target.etLoginQqWechatPhone = null;
    target.etLoginQqWechatPwd = null;
    target.tvLoginQqWechatCode = null;
    target.btLoginQqWechatBack = null;
    target.btLoginQqWechat = null;
  }
}
