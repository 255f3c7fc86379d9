/*
 * Binds the back button, title text and next button of FenBaFenHomeActivity from its layout into
 * the activity's fields; reset nulls all three so the views can be released.
 */
package com.dalvetor.ui.product.fenbafen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class FenBaFenHomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.product.fenbafen.FenBaFenHomeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    // Like the two lookups above, this one fails with an error naming the quoted field when the id
    // is absent from the layout.
    view = finder.findRequiredView(source, R.id.bt_fenbafen_next, "field 'btFenbafenNext'");
    target.btFenbafenNext = (Button) view;
  }

  public static void reset(com.dalvetor.ui.product.fenbafen.FenBaFenHomeActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.btFenbafenNext = null;
  }
}
