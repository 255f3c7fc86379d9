/*
 * Binds the area result dialog's three name labels and its cancel and OK buttons from an inflated
 * layout into the dialog's fields, and nulls them on reset.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class AreaChooseResultDialog$$ViewInjector {
  /**
   * Every lookup is required: a missing id fails here with the quoted field name before the view
   * is cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.dialog.AreaChooseResultDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_area_result_province, "field 'tvAreaResultProvince'");
    target.tvAreaResultProvince = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area_result_city, "field 'tvAreaResultCity'");
    target.tvAreaResultCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area_result_area, "field 'tvAreaResultArea'");
    target.tvAreaResultArea = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_area_result_cancel, "field 'btAreaResultCancel'");
    target.btAreaResultCancel = (Button) view;
    view = finder.findRequiredView(source, R.id.bt_area_result_ok, "field 'btAreaResultOk'");
    target.btAreaResultOk = (Button) view;
  }

  /**
   * Releases the references once the dialog's view is destroyed.
   */
  public static void reset(com.dalvetor.ui.dialog.AreaChooseResultDialog target) {
    target.tvAreaResultProvince = null;
    target.tvAreaResultCity = null;
    target.tvAreaResultArea = null;
    target.btAreaResultCancel = null;
    target.btAreaResultOk = null;
  }
}
