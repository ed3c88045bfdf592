/*
 * Binds the email input and label of a ForgotPassword screen and forwards debounced taps on the
 * restore button to onRestore. unbind nulls the two fields and removes the listener.
 */
package com.jalnenor.highflyer.activities.auth.restore;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  private View restoreButton;

  public ForgotPassword_ViewBinding(final ForgotPassword target, View source) {
    this.target = target;
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    // The restore button gets no field on the activity, so restoreButton is the only reference
    // kept for unbinding. The lookup throws if the id is absent from source.
    View view = Utils.findRequiredView(source, R.id.btn_restore, "method 'onRestore'");
    restoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestore();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPassword target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_email = null;
    target.txt_email = null;

    restoreButton.setOnClickListener(null);
    restoreButton = null;
  }
}
