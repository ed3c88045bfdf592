/*
 * Binds the password reset form of a RestorePasswordActivity and forwards debounced taps on the
 * save button to onSave. The form is two password inputs, the create-password layout, two labels
 * and five checkboxes. Each field is looked up in source in turn, so the first missing or mistyped
 * id stops binding with an exception and leaves the later fields unset. unbind clears the ten
 * fields and the save listener, and it throws if run a second time.
 */
package com.jalnenor.highflyer.activities.auth.restore;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.textfield.TextInputLayout;

public class RestorePasswordActivity_ViewBinding implements Unbinder {
  private RestorePasswordActivity target;

  private View saveButton;

  public RestorePasswordActivity_ViewBinding(final RestorePasswordActivity target, View source) {
    this.target = target;
    // Both inputs are typed as EditText, so a layout that uses another view class for either id
    // fails here.
    target.edt_create_password = Utils.findRequiredViewAsType(source, R.id.edt_create_password, "field 'edt_create_password'", EditText.class);
    target.edt_confirm_password = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edt_confirm_password'", EditText.class);
    target.edt_create_password_layout = Utils.findRequiredViewAsType(source, R.id.edt_create_password_layout, "field 'edt_create_password_layout'", TextInputLayout.class);
    target.txt_create_password = Utils.findRequiredViewAsType(source, R.id.txt_create_password, "field 'txt_create_password'", TextView.class);
    target.txt_confirm_password = Utils.findRequiredViewAsType(source, R.id.txt_confirm_password, "field 'txt_confirm_password'", TextView.class);
    target.check_password_size = Utils.findRequiredViewAsType(source, R.id.check_password_size, "field 'check_password_size'", CheckBox.class);
    target.check_uppercase = Utils.findRequiredViewAsType(source, R.id.check_uppercase, "field 'check_uppercase'", CheckBox.class);
    target.check_lowercase = Utils.findRequiredViewAsType(source, R.id.check_lowercase, "field 'check_lowercase'", CheckBox.class);
    target.check_number = Utils.findRequiredViewAsType(source, R.id.check_number, "field 'check_number'", CheckBox.class);
    target.check_special = Utils.findRequiredViewAsType(source, R.id.check_special, "field 'check_special'", CheckBox.class);
    // The save button has no field on the activity. saveButton is kept only so unbind can detach
    // its listener.
    View view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSave'");
    saveButton = view;
    // A double tap reaches onSave once, because the debouncing listener re-enables clicks only
    // after the main thread runs its posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    RestorePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call throws above rather than repeating the cleanup.
    this.target = null;

    target.edt_create_password = null;
    target.edt_confirm_password = null;
    target.edt_create_password_layout = null;
    target.txt_create_password = null;
    target.txt_confirm_password = null;
    target.check_password_size = null;
    target.check_uppercase = null;
    target.check_lowercase = null;
    target.check_number = null;
    target.check_special = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
