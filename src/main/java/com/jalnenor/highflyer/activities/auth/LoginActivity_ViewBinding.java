/*
 * Attaches the login screen's views to a LoginActivity's fields and routes taps on the login
 * button and the privacy policy view to its handlers. The constructor searches source for each id.
 * unbind later clears the fields and detaches both listeners, and it may run only once.
 */
package com.jalnenor.highflyer.activities.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButton;

  private View privacyPolicyView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;
    // A required lookup throws if the id is missing from source, and the quoted text names the
    // field in that error. The typed form also fails when the view is of another class.
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_password_layout = Utils.findRequiredViewAsType(source, R.id.edt_password_layout, "field 'edt_password_layout'", TextInputLayout.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.txt_forgot_password = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'txt_forgot_password'", TextView.class);
    target.txt_first_user = Utils.findRequiredViewAsType(source, R.id.txt_first_user, "field 'txt_first_user'", TextView.class);
    // One lookup feeds both the btn_login field and the click handler, and loginButton keeps the
    // view so unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onLoginStart'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginButton = view;
    // The debouncing listener ignores a second tap that lands before the main thread re-enables
    // clicks, so a double tap calls onLoginStart once.
    loginButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginStart();
      }
    });
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "method 'onPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind fail the check above.
    this.target = null;

    target.parent = null;
    target.edt_email = null;
    target.edt_password_layout = null;
    target.edt_password = null;
    target.txt_forgot_password = null;
    target.txt_first_user = null;
    target.btn_login = null;
    target.txt_version = null;

    // Both listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    loginButton.setOnClickListener(null);
    loginButton = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
