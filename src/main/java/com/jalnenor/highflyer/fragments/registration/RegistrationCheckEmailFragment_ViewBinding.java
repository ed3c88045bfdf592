/*
 * Binds RegistrationCheckEmailFragment's two inputs and two labels by id, and makes the privacy
 * policy text view call onPrivacyPolicy when tapped. unbind nulls those four fields and removes
 * the listener; calling it a second time throws.
 */
package com.jalnenor.highflyer.fragments.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class RegistrationCheckEmailFragment_ViewBinding implements Unbinder {
  private RegistrationCheckEmailFragment target;

  public RegistrationCheckEmailFragment_ViewBinding(final RegistrationCheckEmailFragment target,
      View source) {
    this.target = target;
    // Each lookup is required, so a missing view or a view of another type stops the bind instead
    // of leaving validateAndSubmit with a null field.
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.txt_code = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txt_code'", TextView.class);
    View view;
    // This view gets no field in the fragment. It is held in privacyPolicyView only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "method 'onPrivacyPolicy'");
    privacyPolicyView = view;
    // The debouncing listener drops repeat taps until a task it posts has run, so a quick double
    // tap opens the document once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicy();
      }
    });
  }

  private View privacyPolicyView;

  @Override
  public void unbind() {
    RegistrationCheckEmailFragment target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_email = null;
    target.edt_code = null;
    target.txt_email = null;
    target.txt_code = null;

    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
