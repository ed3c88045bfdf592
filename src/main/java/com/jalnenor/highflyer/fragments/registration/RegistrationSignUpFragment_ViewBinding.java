/*
 * Binds RegistrationSignUpFragment's four inputs, the password layout, two labels and five check
 * boxes by id; it wires no click listeners. unbind nulls every field and throws if called again,
 * so after unbind the fragment holds no reference to these views.
 */
package com.jalnenor.highflyer.fragments.registration;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegistrationSignUpFragment_ViewBinding implements Unbinder {
  private RegistrationSignUpFragment target;

  public RegistrationSignUpFragment_ViewBinding(RegistrationSignUpFragment target, View source) {
    this.target = target;
    // Each lookup is required, so a layout missing any of these ids, or holding a different view
    // type, fails at bind time. Otherwise validateAndSubmit or the watcher would meet a null
    // field.
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", EditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    target.edt_create_password = Utils.findRequiredViewAsType(source, R.id.edt_create_password, "field 'edt_create_password'", EditText.class);
    // The fragment uses this layout only to show or hide its end icon.
    target.edt_create_password_layout = Utils.findRequiredViewAsType(source, R.id.edt_create_password_layout, "field 'edt_create_password_layout'", TextInputLayout.class);
    target.edt_confirm_password = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edt_confirm_password'", EditText.class);
    target.txt_create_password = Utils.findRequiredViewAsType(source, R.id.txt_create_password, "field 'txt_create_password'", TextView.class);
    target.txt_confirm_password = Utils.findRequiredViewAsType(source, R.id.txt_confirm_password, "field 'txt_confirm_password'", TextView.class);
    // These five boxes are the ones the password watcher ticks and validateAndSubmit reads.
    target.check_password_size = Utils.findRequiredViewAsType(source, R.id.check_password_size, "field 'check_password_size'", CheckBox.class);
    target.check_uppercase = Utils.findRequiredViewAsType(source, R.id.check_uppercase, "field 'check_uppercase'", CheckBox.class);
    target.check_lowercase = Utils.findRequiredViewAsType(source, R.id.check_lowercase, "field 'check_lowercase'", CheckBox.class);
    target.check_number = Utils.findRequiredViewAsType(source, R.id.check_number, "field 'check_number'", CheckBox.class);
    target.check_special = Utils.findRequiredViewAsType(source, R.id.check_special, "field 'check_special'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegistrationSignUpFragment target = this.target;
    // target is cleared before the fields are reset, so a second unbind ends at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so none keeps a view from a layout that is
    // gone.
    target.edt_first_name = null;
    target.edt_last_name = null;
    target.edt_create_password = null;
    target.edt_create_password_layout = null;
    target.edt_confirm_password = null;
    target.txt_create_password = null;
    target.txt_confirm_password = null;
    target.check_password_size = null;
    target.check_uppercase = null;
    target.check_lowercase = null;
    target.check_number = null;
    target.check_special = null;
  }
}
