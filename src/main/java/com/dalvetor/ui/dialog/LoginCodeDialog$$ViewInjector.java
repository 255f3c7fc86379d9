/*
 * Copies the two view references LoginCodeDialog needs out of an inflated layout and clears them
 * again. inject looks up each id as a required view and casts it, and reset sets both fields back
 * to null.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.LoginCode;

public class LoginCodeDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginCodeDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_code, "field 'loginCode'");
    target.loginCode = (LoginCode) view;
    view = finder.findRequiredView(source, R.id.et_login_code, "field 'etLoginCode'");
    target.etLoginCode = (EditText) view;
  }

  public static void reset(LoginCodeDialog target) {
    target.loginCode = null;
    target.etLoginCode = null;
  }
}
