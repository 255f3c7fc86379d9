/*
 * Binds the eight widgets of AddContactDialog from a view hierarchy and clears them again.
 * ButterKnife calls inject when the dialog binds its content view, and calls reset when the
 * dialog's view is destroyed. Nothing else holds state here; the dialog's package-private fields
 * are written directly.
 */
package com.dalvetor.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class AddContactDialog$$ViewInjector
{
  /**
   * Each widget is looked up by its layout id with findRequiredView, so a missing id fails the
   * lookup, and the string names the field in that failure. The view is then cast to the field's
   * declared widget type.
   */
  public static void inject(ButterKnife.Finder finder, AddContactDialog target, Object source)
  {
    View rbContactRelationParent = finder.findRequiredView(source, R.id.rb_contact_relation_parent, "field 'rbContactRelationParent'");
    target.rbContactRelationParent = ((RadioButton)rbContactRelationParent);
    View rbContactRelationFamily = finder.findRequiredView(source, R.id.rb_contact_relation_family, "field 'rbContactRelationFamily'");
    target.rbContactRelationFamily = ((RadioButton)rbContactRelationFamily);
    View rbContactRelationFriend = finder.findRequiredView(source, R.id.rb_contact_relation_friend, "field 'rbContactRelationFriend'");
    target.rbContactRelationFriend = ((RadioButton)rbContactRelationFriend);
    View rbContactRelationMate = finder.findRequiredView(source, R.id.rb_contact_relation_mate, "field 'rbContactRelationMate'");
    target.rbContactRelationMate = ((RadioButton)rbContactRelationMate);
    View rgAddContact = finder.findRequiredView(source, R.id.rg_add_contact, "field 'rgAddContact'");
    target.rgAddContact = ((RadioGroup)rgAddContact);
    View etAddContactName = finder.findRequiredView(source, R.id.et_add_contact_name, "field 'etAddContactName'");
    target.etAddContactName = ((EditText)etAddContactName);
    View etAddContactPhone = finder.findRequiredView(source, R.id.et_add_contact_phone, "field 'etAddContactPhone'");
    target.etAddContactPhone = ((EditText)etAddContactPhone);
    View ivAddContactFromPhone = finder.findRequiredView(source, R.id.iv_add_contact_from_phone, "field 'ivAddContactFromPhone'");
    target.ivAddContactFromPhone = ((ImageView)ivAddContactFromPhone);
  }
  
  /**
   * Nulls all eight fields so the dialog keeps no reference to widgets of a destroyed view.
   */
  public static void reset(AddContactDialog target)
  {
    target.rbContactRelationParent = null;
    target.rbContactRelationFamily = null;
    target.rbContactRelationFriend = null;
    target.rbContactRelationMate = null;
    target.rgAddContact = null;
    target.etAddContactName = null;
    target.etAddContactPhone = null;
    target.ivAddContactFromPhone = null;
  }
}
