package com.dalvetor.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

/** Binds the views of {@link JifenDetailActivity}. */
public class JifenDetailActivity$$ViewInjector {

  /** Looks up the views of {@link JifenDetailActivity} and assigns them to its fields. */
  public static void inject(ButterKnife.Finder finder, JifenDetailActivity target, Object source) {
    View view;
    // findRequiredView throws if an id is missing, so source must contain all three ids. The
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) view;
  }

  /** Resets {@link JifenDetailActivity}. */
  public static void reset(JifenDetailActivity target) {
    // Releases the bound views so the activity stops referencing them.
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
    target.listView = null;
  }
}
