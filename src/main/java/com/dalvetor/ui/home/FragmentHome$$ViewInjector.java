/*
 * Binds the four home-screen views that FragmentHome marks with @InjectView. inject looks up each
 * id in the source view with ButterKnife's findRequiredView, which fails if the id is absent, and
 * casts the result into the matching package-visible field. reset sets the same four fields back
 * to null.
 */
package com.dalvetor.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.GifView;

public class FragmentHome$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FragmentHome target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_no_network, "field 'llNoNetwork'");
    target.llNoNetwork = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = (GifView) view;
    view = finder.findRequiredView(source, R.id.ll_home_invite, "field 'llHomeInvite'");
    target.llHomeInvite = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_home_sign, "field 'llHomeSign'");
    target.llHomeSign = (LinearLayout) view;
  }

  public static void reset(FragmentHome target) {
    target.llNoNetwork = null;
    target.gv = null;
    target.llHomeInvite = null;
    target.llHomeSign = null;
  }
}
