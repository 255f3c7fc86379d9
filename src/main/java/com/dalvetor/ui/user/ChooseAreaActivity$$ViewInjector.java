package com.dalvetor.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;
import com.dalvetor.ui.widget.ChooseAreaView;

/** Binds the views of {@link ChooseAreaActivity}. */
public class ChooseAreaActivity$$ViewInjector {

  /** Looks up the views of {@link ChooseAreaActivity} and assigns them to its fields. */
  public static void inject(ButterKnife.Finder finder, ChooseAreaActivity target, Object source) {
    View view;
    // findRequiredView throws when an id is missing, so source must contain all three ids. The
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.choose_view, "field 'chooseView'");
    target.chooseView = (ChooseAreaView) view;
    view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
    target.ivCommonTitleBackbutton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
    target.tvCommonTitleText = (TextView) view;
  }

  /** Resets {@link ChooseAreaActivity}. */
  public static void reset(ChooseAreaActivity target) {
    // Drops the references to the bound views.
    target.chooseView = null;
    target.ivCommonTitleBackbutton = null;
    target.tvCommonTitleText = null;
  }
}
