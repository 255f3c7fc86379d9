/*
 * Binds the photo image view and the name and ID number edit texts of UserAuthResultDialog. inject
 * finds each required view by its id in the source and casts it onto its field, in that order.
 * reset sets all three fields back to null.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class UserAuthResultDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.dialog.UserAuthResultDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dialog_idcard_photo, "field 'ivDialogIdcardPhoto'");
    target.ivDialogIdcardPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_dialog_idcard_name, "field 'etDialogIdcardName'");
    target.etDialogIdcardName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_dialog_idcard_id, "field 'etDialogIdcardId'");
    target.etDialogIdcardId = (EditText) view;
  }

  /**
   * Reached from the dialog's onDestroyView, so none of the fields holds a view once the dialog's
   * view is gone.
   */
  public static void reset(com.dalvetor.ui.dialog.UserAuthResultDialog target) {
    target.ivDialogIdcardPhoto = null;
    target.etDialogIdcardName = null;
    target.etDialogIdcardId = null;
  }
}
