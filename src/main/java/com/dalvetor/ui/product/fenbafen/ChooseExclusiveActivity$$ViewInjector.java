/*
 * Binds the back button, title text and list of ChooseExclusiveActivity from its layout into the
 * activity's fields, and reset sets all three back to null so no views are held after teardown.
 */
package com.dalvetor.ui.product.fenbafen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class ChooseExclusiveActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.product.fenbafen.ChooseExclusiveActivity target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) view;
  }

  public static void reset(com.dalvetor.ui.product.fenbafen.ChooseExclusiveActivity target) {
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.listView = null;
  }
}
