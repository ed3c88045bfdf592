/*
 * Connects ProfileFragment's view fields to the views in its layout by id and wires the change
 * password and logout buttons to the fragment's methods. The constructor runs once per bind and
 * unbind reverses it, nulling every field and removing both click listeners; a second unbind
 * throws. The button views are also held in private fields so unbind can still reach them after
 * clearing the fragment's fields.
 */
package com.jalnenor.highflyer.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;
    // Each lookup is required, so a missing id or a view of the wrong type fails the bind instead
    // of leaving a null field.
    target.txt_first_name = Utils.findRequiredViewAsType(source, R.id.txt_first_name, "field 'txt_first_name'", TextView.class);
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", EditText.class);
    target.txt_last_name = Utils.findRequiredViewAsType(source, R.id.txt_last_name, "field 'txt_last_name'", TextView.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.txt_password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txt_password'", TextView.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    View view;
    // The same view is both the btn_change_password field and the click target for changePassword.
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btn_change_password' and method 'changePassword'");
    target.btn_change_password = Utils.castView(view, R.id.btn_change_password, "field 'btn_change_password'", Button.class);
    changePasswordView = view;
    // DebouncingOnClickListener drops further clicks until a task it posts after the first click
    // has run. A fast double tap therefore starts one reset request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    // The logout button gets no field in the fragment, only this click wiring.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  private View changePasswordView;

  private View logoutView;

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // target is cleared right after this check, so a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_first_name = null;
    target.edt_first_name = null;
    target.txt_last_name = null;
    target.edt_last_name = null;
    target.txt_email = null;
    target.edt_email = null;
    target.txt_password = null;
    target.edt_password = null;
    target.btn_change_password = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
