/*
 * Attaches the registration screen's parent view and continue button to a RegistrationActivity,
 * and sends debounced taps on the button to onContinue. unbind clears both fields and the
 * listener.
 */
package com.jalnenor.highflyer.activities.auth;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  private View continueButton;

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    // The same view becomes the btn_continue field and the click source, and continueButton keeps
    // it so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onContinue'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    continueButton = view;
    continueButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.btn_continue = null;

    // The listener holds target, so clearing it stops the button from keeping the activity
    // reachable.
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
